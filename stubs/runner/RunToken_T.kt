// Stand-in for the work runtime's token for one running work id.
package runner

class RunToken(@JvmField val id: app.bridge.WorkInput?)
