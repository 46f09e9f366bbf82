// Stand-in for the crash reporter's report folders and report persistence.
package reports

import java.io.File

open class ReportFiles(@JvmField val directory: File) {
    @JvmField val reportsDir = File(directory, "reports")
    @JvmField val priorityReportsDir = File(directory, "priority-reports")
    @JvmField val nativeReportsDir = File(directory, "native-reports")

    companion object {
        @JvmStatic
        fun safeList(files: Array<File>?): List<File> = files?.toList() ?: emptyList()
    }
}

class ReportStore(@JvmField val files: ReportFiles) {
    companion object {
        @JvmStatic
        fun deleteAll(files: List<File>) {
            for (file in files) file.deleteRecursively()
        }
    }
}
