// Stand-in for the work-manager plug-in's background worker class (named in work requests).
package dev.fluttercommunity.workmanager

class BackgroundWorker
