// Stand-ins for the outside code in package runner.
package runner

// Stand-in for the work runtime's token for one running work id.
class RunToken(@JvmField val id: app.bridge.WorkInput?)

// The work runtime's processor, defined once in package work.
typealias WorkProcessor = work.WorkProcessor
