// Stand-in for a camera/picker activity result.
package picker

class PickerResult(val success: Boolean)
