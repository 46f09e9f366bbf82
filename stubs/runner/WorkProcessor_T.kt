// Stand-in for the work runtime's processor that runs work.
package runner

class WorkProcessor
