/*
 * Runs one of several behaviours chosen by the constructor's caseIndex, while a single class
 * implements ten callback interfaces. Each override switches on caseIndex. Any index an override
 * does not list falls to that override's default branch, so every override still answers, but only
 * the branch meant for that index does useful work. Apart from the immutable caseIndex, the class
 * keeps no state, so its methods can be called in any order and more than once.
 */
package app.handlers

import O2.n_2
import P1.I0_2
import Y5.i_2
import Z0.g_2
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import e1.E_2
import i3.k_2
import i3.o_2
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.sentry.v2_2
import io.sentry.x1_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import l3.h_2

/** Multi-interface handler surface. */
class MultiHandler(val caseIndex: Int)
    : P1.w_2,
    H6.e_2,
    Y5.a_2,
    k5.e_2,
    e1.G_2,
    y6.d_2,
    O2.q_2,
    io.sentry.q0_2,
    io.sentry.j1_2,
    io.sentry.util.LazyEvaluator.Evaluator<Any> {

    /**
     * For case 0, the view is padded on its four sides by the four fields of insets.a.g(7), and
     * the insets are returned unchanged so later listeners still receive them. Every other index
     * hands the view and insets to IntercomCarouselActivity.j.
     */
    override fun P(view: View, insets: I0_2): I0_2 {
        return when (caseIndex) {
            0 -> {
                val systemBarInsets = insets.a.g(7)
                view.setPadding(systemBarInsets.a, systemBarInsets.b, systemBarInsets.c, systemBarInsets.d)
                insets
            }

            else -> IntercomCarouselActivity.j(view, insets)
        }
    }

    /**
     * The argument is ignored. Index 9 yields the Int 403 and every other index yields -1.
     */
    override fun G(argument: i_2?): Any? {
        return when (caseIndex) {
            9 -> 403
            else -> -1
        }
    }

    override fun b(): Array<n_2> {
        return arrayOf(
            when (caseIndex) {

                else -> k_2(h_2.k, 16)
            }
        )
    }

    /**
     * For every index, the given context is wrapped in an E_2 that is paired with e1.q_2.a.
     */
    override fun c(context: g_2): E_2 {
        return E_2(context, when (caseIndex) {

            else -> e1.q_2.a
        })
    }

    /**
     * Each branch looks up data for the context's own package and returns null when anything
     * throws. A null context throws at the !! and is caught the same way, so callers must handle
     * null both for a missing context and for a failed lookup.
     */
    override fun d(context: Context?): Any? {
        return when (caseIndex) {
            25 -> try {
                context!!.packageManager.getPackageInfo(context.packageName, io.flutter.embedding.engine.renderer.d_2.b())
            } catch (error: Throwable) {
                null
            }

            26 -> try {
                context!!.packageManager.getPackageInfo(context.packageName, 0)
            } catch (error: Throwable) {
                null
            }

            27 -> try {
                val appInfo = context!!.applicationInfo
                val labelRes = appInfo.labelRes
                // A labelRes of 0 means the app has no string resource for its label. The text
                // then comes from nonLocalizedLabel, or from the package manager when that is null
                // too. Otherwise the resource is resolved through the context.
                if (labelRes == 0) {
                    appInfo.nonLocalizedLabel?.toString() ?: context.packageManager.getApplicationLabel(appInfo).toString()
                } else {
                    context.getString(labelRes)
                }
            } catch (error: Throwable) {
                null
            }

            28 -> try {
                context!!.packageManager.getApplicationInfo(context.packageName, C2.b_2.c())
            } catch (error: Throwable) {
                null
            }

            else -> try {
                // GET_META_DATA makes the returned ApplicationInfo carry its metaData bundle,
                // which a plain flags value of 0 would leave out.
                context!!.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            } catch (error: Throwable) {
                null
            }
        }
    }

    /**
     * Indices 3, 4 and 5 select one of three TransportRegistrar factories. Any other index goes to
     * FirebaseInstallationsRegistrar.a. Each factory receives the request unchanged.
     */
    override fun g(request: H6.t_2?): Any? {
        return when (caseIndex) {
            3 -> TransportRegistrar.c(request)
            4 -> TransportRegistrar.b(request)
            5 -> TransportRegistrar.a(request)
            else -> FirebaseInstallationsRegistrar.a(request)
        }
    }

    override fun evaluate(): Any {
        return when (caseIndex) {
            20 -> x1_2()
            21 -> {
                val random = io.sentry.util.SentryRandom.current()
                val randomBytes = ByteArray(8)
                random.nextBytes(randomBytes)
                // These two steps keep the low four bits of byte 6 and force its high nibble to 4.
                // For example, 0xA7 becomes 0x07 and then 0x47.
                randomBytes[6] = (randomBytes[6].toInt() and 0x0F).toByte()
                randomBytes[6] = (randomBytes[6].toInt() or 0x40).toByte()
                var randomValue = 0L
                for (index in 0 until 8) {
                    // This builds the Long big-endian, eight bits per byte. The mask with 0xFF
                    // stops sign extension: without it, byte -1 would become -1L and set every
                    // higher bit, instead of adding 255.
                    randomValue = (randomValue shl 8) or (randomBytes[index].toLong() and 0xFF)
                }
                val randomChars = CharArray(16)
                // The 16-char array is filled from the packed Long by k_2.a, and that array
                // becomes the returned String.
                io.sentry.util.k_2.a(randomChars, randomValue)
                String(randomChars)
            }

            else -> try {
                // getMyMemoryState fills the info for the calling process. The result is true only
                // when importance equals IMPORTANCE_FOREGROUND, and false if the call throws.
                val runningProcessInfo = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(runningProcessInfo)
                runningProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            } catch (error: Throwable) {
                false
            }
        }
    }

    /**
     * Case 11 casts its argument to o7.e_2 and every other case casts it to o_2. A value of
     * another type throws ClassCastException instead of being passed through.
     */
    override fun apply(argument: Any?): Any? {
        return when (caseIndex) {
            11 -> {
                val message = argument as o7.e_2
                // The message is encoded into an in-memory stream, so the byte array can be taken
                // afterwards whether or not the encoder finished.
                val encoder = com.google.firebase.messaging.s.a
                val stream = ByteArrayOutputStream()
                try {
                    encoder.A(message, stream)
                } catch (ioe: IOException) {
                    // Ignored; whatever was written so far is returned.
                }
                stream.toByteArray()
            }

            else -> argument as o_2
        }
    }

    override fun a(argument: v2_2?) {

    }

    override fun i(): Any? {
        return when (caseIndex) {
            else -> null
        }
    }
}
