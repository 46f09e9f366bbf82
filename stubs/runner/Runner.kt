// Stand-ins for the outside code in package runner.
package runner

// Stand-in for the work runtime's token for one running work id.
class RunToken(@JvmField val id: app.bridge.WorkInput?)

// Stand-in for the work runtime's processor that runs work.
class WorkProcessor
