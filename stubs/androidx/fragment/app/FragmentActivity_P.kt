// Stand-in for the fragment-hosting activity base class.
package androidx.fragment.app

import android.app.Activity

open class FragmentActivity : Activity()
