// Stand-in for the services' binder proxy; records each transaction code with its parcel.
package binder

import android.os.Parcel

open class BaseProxy {
    @JvmField
    val transactions = ArrayList<Pair<Int, Parcel>>()

    fun obtainData(): Parcel = Parcel.obtain()

    fun transact(data: Parcel, code: Int) {
        transactions.add(code to data)
    }
}
