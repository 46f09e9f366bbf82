/*
 * ViewModel that only carries one SavedStateHandle, exposed as handle.
 */
package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class HandleViewModel(val handle: SavedStateHandle) : ViewModel()
