// Stand-in for the activity-result launcher (androidx.activity.result).
package activity

open class ResultLauncher
