/*
 * Gathers a set of unrelated interface implementations in one open class. Most callbacks do
 * nothing or throw UnsupportedOperationException, while a few build real objects: database open
 * helpers, executors, typefaces and rewrapped component lists. The instance methods keep no state
 * of their own. The companion holds static helpers: a binary search over newline-separated names,
 * typeface and path builders, and signature checks against KnownCerts. Its two nullable static
 * fields are not read or written anywhere in this class.
 */
package util

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.graphics.Typeface
import android.util.Log
import callbacks.SimpleCallback
import com.google.firebase.components.ComponentRegistrar
import components.ComponentSpec
import dbframework.FrameworkOpenHelper
import dbopen.OpenHelper
import dbopen.OpenHelperConfig
import dbopen.OpenHelperFactory
import dispatch.IndexedCallback
import events.EventSink
import executor.ExecutorWrapper
import extract.SeekInfo
import extract.TrackOutputSink
import extract.TrackSink
import flow.FlowListener
import font.NamedFamily
import font.StyleValue
import font.TypefaceFactory
import font.WeightValue
import naming.NameResolver
import naming.Resolution
import provider.InstanceProvider
import support.EmptyResolution
import trim.StackTrimmer
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors

open class AppHelpers : FlowListener, TrackOutputSink, OpenHelperFactory, InstanceProvider<Any>, SimpleCallback, NameResolver, TypefaceFactory, EventSink, StackTrimmer {

    override fun flush() {
    }

    override fun resolve(name: String): Resolution {
        // Every name resolves to the same empty result, whatever the input.
        return EmptyResolution.INSTANCE
    }

    override fun create(d: OpenHelperConfig): OpenHelper {
        // A new FrameworkOpenHelper is created on each call from the config's fields, passed in
        // order as context, name, callback, noBackup and allowDataLoss.
        return FrameworkOpenHelper(d.context, d.name, d.callback, d.noBackup, d.allowDataLoss)
    }

    override fun finishTracks() {
        // Like setSeekInfo and openTrack, this track-output method always throws, so this object
        // cannot act as a working track sink.
        throw UnsupportedOperationException()
    }

    override fun createDefault(weight: WeightValue, style: Int): Typeface {
        // With a null family, a NORMAL weight and a style matching 0, this gives Typeface.DEFAULT.
        return createTypeface(null, weight, style)
    }

    override fun get(): Any {
        // Each call creates a new single-thread executor and wraps it; instances are never shared
        // between calls.
        return ExecutorWrapper(3, Executors.newSingleThreadExecutor())
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // getPackageInfo throws NameNotFoundException when the package is not installed, and the
        // returned signatures array can be null.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun release() {
    }

    @Suppress("UNCHECKED_CAST")
    open fun wrapRegisteredComponents(registrar: ComponentRegistrar): MutableList<ComponentSpec> {
        // Named components are rebuilt with a factory that wraps the original component.
        val components = registrar.components as List<ComponentSpec>
        val newComponents = mutableListOf<ComponentSpec>()

        for (registered in components) {
            var component = registered
            // Components without a name are added unchanged. Named ones keep every field except
            // the factory, which is replaced by an IndexedCallback that carries the name and the
            // original component.
            if (component.name != null) {
                component = ComponentSpec(
                    component.name!!,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    IndexedCallback(24, component.name!!, component),
                    component.publishedEvents
                )

            }
            newComponents.add(component)
        }

        // The input list is left unchanged, and the result keeps its order and length.
        return newComponents
    }

    override fun setSeekInfo(seekInfo: SeekInfo) {
        throw UnsupportedOperationException()
    }

    override fun openTrack(id: Int, type: Int): TrackSink {
        throw UnsupportedOperationException()
    }

    // Traces longer than 1024 frames keep only their first and last 512 frames.
    @Suppress("UNCHECKED_CAST")
    override fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) {
            return stackTrace
        }

        // Example: a trace of 1500 frames keeps frames 0 to 511 followed by frames 988 to 1499,
        // for 1024 in total.
        val maxHalf = 512

        val trimmed: Array<StackTraceElement?> = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(stackTrace, 0, trimmed, 0, maxHalf)
        System.arraycopy(stackTrace, stackTrace.size - maxHalf, trimmed, maxHalf, maxHalf)
        // The two copies together fill all 1024 slots, so no null entries remain when the array is
        // cast.
        return trimmed as Array<StackTraceElement>
    }

    override fun createNamed(family: NamedFamily, weight: WeightValue, style: Int): Typeface {
        return createTypeface(family.name, weight, style)
    }

    companion object {
        @JvmField
        var sharedInstance: AppHelpers? = null

        @Volatile
        @JvmField
        var instance: AppHelpers? = null

        // Binary search over sorted, newline-separated entries; the labels from labelIndex on
        // are compared as one name joined by '.'.
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high are byte offsets into bytes, not line numbers, and each loop narrows
            // the range to one side of a whole line.
            var low = 0
            var high = bytes.size
            while (low < high) {
                // From the midpoint, scanning back to the previous newline (byte 10), or to -1 at
                // the start of the array, finds the start of the line that contains the midpoint.
                var lineBreak = (low + high) / 2
                while (lineBreak > -1 && bytes[lineBreak] != 10.toByte()) {
                    lineBreak--
                }
                val lineStart = lineBreak + 1
                var lineOffset = 1
                var lineEnd: Int
                // Scanning forward relies on every line, the last one included, ending with a
                // newline and holding at least one byte.
                while (true) {
                    lineEnd = lineStart + lineOffset
                    if (bytes[lineEnd] == 10.toByte()) {
                        break
                    }
                    lineOffset++
                }
                val lineLength = lineEnd - lineStart

                var label = labelIndex
                var expectDot = false
                var labelByte = 0
                var byteIndex = 0
                var compare: Int
                while (true) {
                    val current: Int
                    if (expectDot) {
                        // After a label is used up, a '.' byte is compared before the next label;
                        // setting labelByte to -1 lets the increment bring it back to 0. Example:
                        // labels ["a", "bc"] starting at index 0 compare as "a.bc".
                        current = 46
                        expectDot = false
                    } else {
                        current = labels[label][labelByte].toInt() and 0xff
                    }
                    // Both bytes are masked with 0xff, so the ordering is unsigned byte order.
                    compare = current - (bytes[lineStart + byteIndex].toInt() and 0xff)
                    if (compare != 0) {
                        break
                    }
                    byteIndex++
                    labelByte++
                    if (byteIndex == lineLength) {
                        break
                    }
                    if (labels[label].size != labelByte) {
                        continue
                    }
                    if (label == labels.size - 1) {
                        break
                    }
                    label++
                    expectDot = true
                    labelByte = -1
                }

                // A positive difference means the name sorts after this line, so the search moves
                // past lineEnd; a negative difference falls through to search before the line.
                if (compare >= 0) {
                    if (compare > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // With an equal prefix, the name's remaining label bytes are weighed against
                    // the line's remaining bytes. Only a zero left on both sides is a match; a
                    // longer name moves right and a longer line moves left.
                    val lineRemaining = lineLength - byteIndex
                    var labelsRemaining = labels[label].size - labelByte
                    for (i in label + 1 until labels.size) {
                        labelsRemaining += labels[i].size
                    }
                    if (labelsRemaining >= lineRemaining) {
                        if (labelsRemaining <= lineRemaining) {
                            return String(bytes, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                high = lineBreak
            }
            // Null means the range emptied without any line equal to the joined labels.
            return null
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: WeightValue, style: Int): Typeface {
            // The empty-name shortcut applies only here; below, an empty non-null name is still
            // passed to Typeface.create(familyName, Typeface.NORMAL).
            if (StyleValue.matches(style, 0) && weight == WeightValue.NORMAL && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // A null family starts from Typeface.DEFAULT, and a named family starts from its
            // NORMAL variant. The weight comes from weight.weight, and italic is taken from
            // whether the style matches 1.
            return Typeface.create(if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL), weight.weight, StyleValue.matches(style, 1))
        }

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // Each call returns a new Path holding one straight segment from (x1, y1) to (x2, y2).
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        @JvmStatic
        fun findMatchingCert(info: PackageInfo, vararg certs: SignatureCert): SignatureCert? {
            // A null signature array gives null without logging. Exactly one signature is
            // required; its bytes are wrapped and compared by equality, and the first matching
            // entry in certs is returned.
            val signatures = info.signatures
            if (signatures != null) {
                if (signatures.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                val cert = RawSignatureCert(signatures[0].toByteArray())
                for (i in certs.indices) {
                    if (certs[i] == cert) {
                        return certs[i]
                    }
                }
            }
            return null
        }

        // System copies of the Play Store and Play services are only checked against the first known certificate.
        @JvmStatic
        fun isGoogleSigned(info: PackageInfo?): Boolean {
            // A missing package info is never treated as signed.
            if (info == null) {
                return false
            }
            val checkAll: Boolean
            if ("com.android.vending" == info.packageName || "com.google.android.gms" == info.packageName) {
                val applicationInfo = info.applicationInfo
                // For these two packages, every known certificate is checked only when the flags mark
                // a system or updated system app; a missing applicationInfo counts as neither.
                checkAll = applicationInfo != null && (applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
            } else {
                // Any other package is always checked against every known certificate.
                checkAll = true
            }
            // A null signature array returns false before any matching. The narrower check uses
            // only the first entry of KnownCerts.CERTS.
            return info.signatures != null &&
                (if (checkAll) findMatchingCert(info, *KnownCerts.CERTS) else findMatchingCert(info, KnownCerts.CERTS[0])) != null
        }
    }
}
