package app.bridge

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskHolderTest {
    @Test
    fun t15_stringResourceByName() {
        val holder = TaskHolder(RuntimeEnvironment.getApplication())
        assertEquals("Program", holder.getStringResource("app_name"))
        assertNull(holder.getStringResource("no_such_string"))
    }
}
