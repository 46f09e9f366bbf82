// Stand-in for the crash reporter's stack-trace trimming strategy (trim).
package trim

interface StackTrimmer {
    fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
