// Stand-in for the material date picker's state (u0).
package u0

class DatePickerState(var selectedDateMillis: Long?)
