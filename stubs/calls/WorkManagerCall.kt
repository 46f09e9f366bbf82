// Stand-in for the work-manager plug-in's parsed call type.
package calls

interface WorkManagerCall
