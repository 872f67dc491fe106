/*
 * Collects unrelated static helpers that share one class. They cover reflective view visibility,
 * text-selection slicing, view-model and navigation-option building, protobuf extension reads,
 * JSON settings checks, type-enhancement wrapping, work-scheduling enum/int conversions,
 * content-URI trigger serialization, paragraph binary searches, RSA key parsing and signature
 * checks, a coroutine yield, and finite-field arithmetic. The only shared mutable state is the
 * cached mViewFlags reflection handle used by setTransitionVisibility. The prime-field routines
 * all end in reduceField, and the binary-field routines all end in reduceLong. serializeTriggers
 * and deserializeTriggers must keep the same byte layout, and toNetworkType and toNetworkTypeValue
 * undo each other.
 */
package app.util

import a00.Nat192Ops
import a6.CallFactoryInitializer
import a6.DefaultListenerFactory
import a6.DiskCacheInitializer
import a6.ImageLoader
import a6.ImageLoaderImpl
import a6.MemoryCacheInitializer
import ah.AccountManager
import ah.ImageBindings
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.e1_2
import androidx.lifecycle.i1_2
import androidx.lifecycle.m1_2
import androidx.lifecycle.o1_2
import androidx.navigation.p_2
import androidx.navigation.q_2
import at.CoroutineState
import aw.ContextChecks
import aw.DeferredResult
import aw.ThreadLocalEventLoop
import aw.YieldContext
import bt.BaseContinuation
import cf.KeyMaterial
import cf.KeyPrimitive
import cf.PrimitiveFactory
import com.stripe.android.R
import app.measurement.FlagHolder
import e10.ViewModelOwner
import e2.PaymentListFragment
import f10.DefaultViewModelFactory
import f2.AndroidLocale
import f2.TextLocale
import fw.DispatchedContinuation
import fx.DataBuffer
import ga.SessionIdProvider
import gu.LookupLocation
import gu.LookupTracker
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Field
import java.net.MalformedURLException
import java.net.URL
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import jt.ObjectHolder
import l1.ContinuationUtils
import lf.CraneViewModel
import lf.FlagRegistry
import lf.ValueSupplier
import m2.ConstraintsUtil
import m2.SimpleDensity
import m5.WorkConstraints
import m5.WorkState
import n5.KeyMessage
import nw.ConfiguredJson
import nw.JsonFormat
import nw.JsonFormatBuilder
import nw.JsonSettings
import ny.IntMapper
import org.bouncycastle.jce.provider.BouncyCastleProvider
import ov.CheckVerificationContinuation
import ov.FlexibleType
import ov.FlexibleTypeWithEnhancement
import ov.KotlinType
import ov.SimpleType
import ov.SimpleTypeWithEnhancement
import ov.UnwrappedType
import p10.Qualifier
import q2.MeasuredLayout
import q2.PlacementScope
import qt.ClassReference
import r1.StaticValueLocal
import r10.DefinitionScope
import ue.ViewModelParameters
import unnamed.ConstraintHelpers
import xd.ResourceHandle
import xu.Name
import y1.ParagraphInfo
import y1.StyledText
import y1.TextRanges
import yu.GeneratedMessage
import z.ScrollOrientation
import zt.ClassDescriptor
import zt.PackageFragmentDescriptor

/**
 * Instance members answer their interfaces with fixed or pass-through values, and the only state
 * they touch lives in the companion object, so every instance behaves the same.
 */
class SharedHelpers :
        AccountManager, PrimitiveFactory, IntMapper, ValueSupplier, CraneViewModel {

    /**
     * Writes visibility straight into View's private flag word through reflection, so no listeners
     * or layout requests are triggered the way setVisibility would trigger them.
     */
    fun setTransitionVisibility(visibility: Int, view: View) {
        // The field lookup is tried once per process; viewFlagsFetched guards it so repeated calls
        // skip the reflective search.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (noSuchFieldException: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }

            // Set even when the lookup failed, so a missing field is never searched for again and
            // every later call does nothing, because viewFlagsField stays null.
            viewFlagsFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val flags = field.getInt(view)
                // -13 is the complement of 12, so the AND clears the bits worth 4 and 8 (where
                // View.INVISIBLE and View.GONE live) before visibility is ORed in; e.g. flags 13
                // and visibility 4 give (13 and -13) = 1, then 1 or 4 = 5.
                field.setInt(view, visibility or (flags and -13))
            } catch (illegalAccessException: IllegalAccessException) {
            }

        }
    }

    /**
     * FlagRegistry.all is evaluated and its result dropped; the returned value comes only from
     * FlagHolder.INSTANCE.
     */
    override fun getComponentVersion(): Any? {
        FlagRegistry.all
        return FlagHolder.INSTANCE.get().value()
    }

    /**
     * Identity mapping: every input comes back unchanged.
     */
    override fun mapValue(value: Int): Int = value

    /**
     * The cast accepts only KeyMaterial; any other KeyMessage fails with ClassCastException before
     * KeyPrimitive is built.
     */
    @Throws(GeneralSecurityException::class)
    override fun wrapKey(intent: KeyMessage) = KeyPrimitive(intent as KeyMaterial)

    /**
     * Always answers null, whatever key and label are passed.
     */
    override fun lookupValue(s: String, valueLabel: String): String? = null

    companion object {
        /**
         * Cached reflective handle for View.mViewFlags; null both before the first lookup and
         * after a failed one, which is why viewFlagsFetched is kept separately.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched: Boolean = false

        @JvmField
        var strings: Array<String>? = null

        @JvmField
        var bouncyCastleProvider: BouncyCastleProvider? = null

        /**
         * One of five separate instances, with DEFAULT, SHARED, COMMON and STANDARD; because
         * instances hold no state of their own, any of them gives the same results.
         */
        @JvmField
        val INSTANCE = SharedHelpers()

        @JvmField
        val DEFAULT = SharedHelpers()

        /**
         * Density object built with both arguments set to 1.0f.
         */
        @JvmField
        val defaultDensity = SimpleDensity(1.0f, 1.0f)

        @JvmField
        val SHARED = SharedHelpers()

        @JvmField
        val COMMON = SharedHelpers()

        /**
         * Attribute-id array for styled-attribute lookups: the position of each id is the index
         * used to read its value back, so entries must not be reordered. It mixes framework
         * android.R.attr ids with library R.attr ids.
         */
        @JvmField
        val recyclerViewAttrs = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
            R.attr.stackFromEnd
        )

        /**
         * Single-attribute array, so its only value is read at index 0.
         */
        @JvmField
        val connectionTypeAttrs = intArrayOf(com.ralravio.tokyocatch.R.attr.connectionType)

        /**
         * Attribute-id array for the gem button; as with the other arrays, each position is the
         * read-back index.
         */
        @JvmField
        val gemButtonAttrs = intArrayOf(
            com.ralravio.tokyocatch.R.attr.buttonBackground,
            com.ralravio.tokyocatch.R.attr.buttonCustomTextColor, com.ralravio.tokyocatch.R.attr.buttonForeground,
            com.ralravio.tokyocatch.R.attr.buttonText, com.ralravio.tokyocatch.R.attr.gemIconVisibility,
            com.ralravio.tokyocatch.R.attr.gemValue, com.ralravio.tokyocatch.R.attr.gemValueContainerBackground,
            com.ralravio.tokyocatch.R.attr.leftIconSrc
        )

        @JvmField
        val codeInputAttrs = intArrayOf(com.ralravio.tokyocatch.R.attr.codeNumberCount)

        /**
         * Zero-length array for lookups that request no attributes.
         */
        @JvmField
        val emptyAttrs = IntArray(0)

        /**
         * Attribute-id array that mixes ids from two R classes; order fixes each value's read-back
         * index.
         */
        @JvmField
        val iconTitleAttrs = intArrayOf(
            com.appsflyer.R.attr.background, com.ralravio.tokyocatch.R.attr.customTextColor,
            com.ralravio.tokyocatch.R.attr.foreground, com.ralravio.tokyocatch.R.attr.iconSrc,
            com.ralravio.tokyocatch.R.attr.iconVisibility, com.appsflyer.R.attr.title,
            com.ralravio.tokyocatch.R.attr.titleSize
        )

        // Field prime 2^192 - 2^32 - 4553 as little-endian 32-bit words.
        @JvmField
        val fieldPrime = intArrayOf(-4553, -2, -1, -1, -1, -1)

        @JvmField
        val fieldPrimeSquared = intArrayOf(20729809, 9106, 1, 0, 0, 0, -9106, -3, -1, -1, -1, -1)

        @JvmField
        val fieldPrimeSquaredComplement = intArrayOf(-20729809, -9107, -2, -1, -1, -1, 9105, 2)

        @JvmField
        val STANDARD = SharedHelpers()

        /**
         * rangeMin and rangeMax are used instead of raw start/end so that a reversed selection
         * still yields a forward range.
         */
        @JvmStatic
        fun getSelectedText(value: PaymentListFragment): StyledText {
            return value.text.subSequence(TextRanges.rangeMin(value.selection), TextRanges.rangeMax(value.selection))
        }

        /**
         * Clamps the end at the text length; e.g. length 10, selection end 8 and count 5 give the
         * range 8..10.
         */
        @JvmStatic
        fun getTextAfterCursor(value: PaymentListFragment, count: Int): StyledText {
            return value.text.subSequence(
                TextRanges.rangeMax(value.selection),
                Math.min(TextRanges.rangeMax(value.selection) + count, value.text.text.length)
            )
        }

        /**
         * Clamps the start at 0; e.g. selection start 3 and count 5 give the range 0..3.
         */
        @JvmStatic
        fun getTextBeforeCursor(value: PaymentListFragment, count: Int): StyledText {
            return value.text.subSequence(
                Math.max(0, TextRanges.rangeMin(value.selection) - count),
                TextRanges.rangeMin(value.selection)
            )
        }

        /**
         * The owner lambda is invoked once, and its store and state registry seed the parameters
         * that pick both the factory and the provider.
         */
        @JvmStatic
        fun createViewModel(
            t: DefinitionScope,
            owner: () -> ViewModelOwner,
            clazz: ClassReference,
            qualifierOwner: (() -> Any?)?
        ): i1_2 {
            val viewModelStoreOwner = owner.invoke()
            val viewModelParameters = ViewModelParameters(
                clazz,
                null,
                null,
                qualifierOwner,
                viewModelStoreOwner.store,
                viewModelStoreOwner.stateRegistry
            )
            // The factory kind depends only on whether the parameters carry a registry owner;
            // otherwise DefaultViewModelFactory is used.
            val factory = if (viewModelParameters.registryOwner != null) {
                e1_2(t, viewModelParameters)
            } else {
                DefaultViewModelFactory(t, viewModelParameters)
            }

            val provider = m1_2(viewModelParameters.viewModelStore as o1_2, factory)
            val modelClass = androidx.databinding.a_2.M(viewModelParameters.modelClass as ClassReference)

            // With a qualifier, its toString() is passed to provider.b as an extra argument;
            // without one, provider.a gets just the class.
            val qualifier = viewModelParameters.qualifier as Qualifier?

            return if (qualifier != null) {
                provider.b(modelClass, qualifier.toString())
            } else {
                provider.a(modelClass)
            }
        }

        /**
         * Returns null when index is at or past the element count, counting an absent field as
         * size 0. A negative index still reaches the list access and throws; e.g. size 3 returns
         * null for index 3 and the converted element for index 1.
         */
        @JvmStatic
        fun getRepeatedExtension(
            messageType: GeneratedMessage.ExtendableMessage,
            extensionHandle: GeneratedMessage.GeneratedExtension,
            index: Int
        ): Any? {
            messageType.verifyExtensionContainingType(extensionHandle)
            val extensions = messageType.extensions
            val descriptor = extensionHandle.descriptor
            if (!descriptor.isRepeated) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val field = extensions.getField(descriptor)
            // The containing-type and repeated checks run again before the element is read; the
            // same exceptions apply on this pass.
            return if (index < (if (field == null) 0 else (field as List<*>).size)) {
                messageType.verifyExtensionContainingType(extensionHandle)
                val currentExtensions = messageType.extensions
                val currentDescriptor = extensionHandle.descriptor
                if (!currentDescriptor.isRepeated) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                // An absent field here throws IndexOutOfBoundsException rather than returning
                // null.
                val repeated = currentExtensions.getField(currentDescriptor) ?: throw IndexOutOfBoundsException()
                extensionHandle.fromFieldSetType((repeated as List<*>)[index])
            } else {
                null
            }
        }

        /**
         * Checks presence first, so an absent extension yields null instead of whatever
         * getExtension would return.
         */
        @JvmStatic
        fun getExtensionOrNull(
            messageType: GeneratedMessage.ExtendableMessage,
            extensionHandle: GeneratedMessage.GeneratedExtension
        ): Any? {
            return if (messageType.hasExtension(extensionHandle)) messageType.getExtension(extensionHandle) else null
        }

        /**
         * The caller's lambda edits a builder seeded from JsonFormat.Default. The checks below
         * reject option combinations that conflict before the immutable settings are built.
         */
        @JvmStatic
        fun buildJsonConfig(builderAction: (JsonFormatBuilder) -> Unit): ConfiguredJson {
            val builder = JsonFormatBuilder(JsonFormat.Default)
            builderAction.invoke(builder)

            // A custom class discriminator cannot be combined with array polymorphism; "type" is
            // the only value allowed alongside it.
            if (builder.useArrayPolymorphism && builder.classDiscriminator != "type") {
                throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
            }
            // Without pretty printing, the indent must stay at the four-space default; with it,
            // any custom indent must be whitespace only.
            if (!builder.prettyPrint) {
                if (builder.prettyPrintIndent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (builder.prettyPrintIndent != "    ") {
                // Finds the first character that is not a space, tab, CR or LF; index becomes -1
                // only when none exists. E.g. "\t" passes, while "  x" stops at index 2 and is
                // rejected.
                val string: String = builder.prettyPrintIndent
                var index = 0
                while (true) {
                    if (index >= string.length) {
                        index = -1
                        break
                    }
                    val ch: Char = string.get(index)
                    if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                        break
                    }
                    index++
                }
                if (index != -1) {
                    throw IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + builder.prettyPrintIndent)
                }
            }
            return ConfiguredJson(
                JsonSettings(
                    builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient, builder.allowStructuredMapKeys,
                    builder.prettyPrint, builder.explicitNulls, builder.prettyPrintIndent, builder.coerceInputValues,
                    builder.useArrayPolymorphism, builder.classDiscriminator, builder.allowSpecialFloatingPointValues,
                    builder.useAlternativeNames
                ),
                builder.serializersModule
            )
        }

        /**
         * The lambda runs on a fresh builder before any field is read, so its settings are what
         * get copied positionally into the result, including the four values from the nested
         * builder a.
         */
        @JvmStatic
        fun buildNavOptions(optionsBuilder: (q_2) -> Unit): p_2 {
            val builder = q_2()
            optionsBuilder.invoke(builder)
            val navBuilder = builder.a
            return p_2(
                builder.b, builder.c, builder.d, builder.e, builder.f,
                navBuilder.a, navBuilder.b, navBuilder.c, navBuilder.d
            )
        }

        /**
         * A CheckVerificationContinuation is first unwrapped to its origin, recursively. A null or
         * identical z returns the type unchanged; otherwise SimpleType and FlexibleType get
         * wrapped with z, and any other subtype throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun withOriginType(f1: UnwrappedType, z: KotlinType?): UnwrappedType {
            if (f1 is CheckVerificationContinuation) {
                return withOriginType(f1.origin, z)
            } else if (z == null || z == f1) {
                return f1
            } else if (f1 is SimpleType) {
                return SimpleTypeWithEnhancement(f1, z)
            } else if (f1 is FlexibleType) {
                return FlexibleTypeWithEnhancement(f1, z)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun withOrigin(f1: UnwrappedType, origin: KotlinType): UnwrappedType {
            // The enhancement is taken from origin, so a plain origin yields null and f1 comes
            // back only unwrapped.
            return withOriginType(f1, unwrapOrigin(origin))
        }

        @JvmStatic
        fun unwrapOrigin(z: KotlinType): KotlinType? {
            // Only CheckVerificationContinuation carries an enhancement; every other type gives
            // null.
            return if (z is CheckVerificationContinuation) z.enhancement else null
        }

        /**
         * Shifts stored codes up by one: 0 becomes 1 and 1 becomes 2; anything else throws.
         */
        @JvmStatic
        fun toBackoffPolicy(int: Int) = when (int) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $int to BackoffPolicy")
        }

        /**
         * Stored codes 0..4 map to 1..5. Code 5 maps to 6 only on API 30 and later, and throws on
         * older devices.
         */
        @JvmStatic
        fun toNetworkType(int: Int) = when (int) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> if (Build.VERSION.SDK_INT >= 30) {
                6
            } else {
                throw IllegalArgumentException("Could not convert $int to NetworkType")
            }
            else -> throw IllegalArgumentException("Could not convert $int to NetworkType")
        }

        /**
         * Same shift-by-one scheme as toBackoffPolicy.
         */
        @JvmStatic
        fun toOutOfQuotaPolicy(int: Int) = when (int) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $int to OutOfQuotaPolicy")
        }

        /**
         * Codes follow declaration order from ENQUEUED (0) to CANCELLED (5), and toWorkState
         * relies on the same numbering.
         */
        @JvmStatic
        fun workStateToInt(state: WorkState) = when (state) {
            WorkState.ENQUEUED -> 0
            WorkState.RUNNING -> 1
            WorkState.SUCCEEDED -> 2
            WorkState.FAILED -> 3
            WorkState.BLOCKED -> 4
            WorkState.CANCELLED -> 5
        }

        /**
         * Inverse of workStateToInt; any code outside 0..5 throws.
         */
        @JvmStatic
        fun toWorkState(int: Int) = when (int) {
            0 -> WorkState.ENQUEUED
            1 -> WorkState.RUNNING
            2 -> WorkState.SUCCEEDED
            3 -> WorkState.FAILED
            4 -> WorkState.BLOCKED
            5 -> WorkState.CANCELLED
            else -> throw IllegalArgumentException("Could not convert $int to State")
        }

        /**
         * Inverse of toNetworkType: values 1..5 map back to 0..4, and 6 maps to 5 only on API 30
         * and later. E.g. code 3 becomes 4 through toNetworkType and returns to 3 here.
         */
        @JvmStatic
        fun toNetworkTypeValue(networkType: Int): Int {
            return when (networkType - 1) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> {
                    if (Build.VERSION.SDK_INT >= 30 && networkType == 6) {
                        5
                    } else {
                        throw IllegalArgumentException("Could not convert ${ConstraintHelpers.nameOf(networkType)} to int")
                    }
                }
            }
        }

        /**
         * Treats the buffer as text when the first 16 code points within its first 64 bytes
         * contain no control characters other than whitespace. An empty buffer counts as text.
         */
        @JvmStatic
        fun isProbablyUtf8(buffer: DataBuffer): Boolean {
            try {
                val prefix = DataBuffer()
                val byteCount = buffer.size
                // Copies instead of reading, so the caller's buffer keeps all its bytes.
                buffer.copyRange(0L, if (byteCount > 64L) 64L else byteCount, prefix)
                var i = 0
                while (i < 16) {
                    i++
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, CR and LF are ISO controls but also whitespace, so they pass; a NUL
                    // byte fails.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                // Reached when 16 code points passed or the prefix ran out first; an EOFException
                // from a code point cut off mid-sequence returns false instead.
                return true
            } catch (e: EOFException) {
                return false
            }
        }

        @JvmStatic
        fun placeAtOrigin(scope: PlacementScope, placeable: MeasuredLayout.Placeable) {
            scope.place(placeable, 0, 0)
        }

        /**
         * The set's length becomes the longest startDelay plus duration among the children; e.g.
         * (delay 100, duration 300) and (delay 0, duration 350) give 400.
         */
        @JvmStatic
        fun playTogetherWithTotalDuration(set: AnimatorSet, list: ArrayList<Animator>) {
            val size = list.size
            var totalDuration = 0L
            for (index in 0 until size) {
                val animator = list[index]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            // A no-op animator that keeps the set running for the longest child's duration.
            val placeholder: Animator = ValueAnimator.ofInt(0, 0)
            placeholder.duration = totalDuration
            // Inserted at the front of the caller's own list, so that list gains one element.
            list.add(0, placeholder)
            set.playTogether(list)
        }

        /**
         * Layout: an int count, then for each trigger its URI as modified UTF and its descendant
         * flag; deserializeTriggers reads in the same order. An empty set gives zero bytes, with
         * no stream header.
         */
        @JvmStatic
        fun serializeTriggers(triggers: Set<WorkConstraints.ContentUriTrigger>): ByteArray {
            if (triggers.isEmpty()) {
                return ByteArray(0)
            }
            val byteArrayOutputStream = ByteArrayOutputStream()
            byteArrayOutputStream.use {
                ObjectOutputStream(byteArrayOutputStream).use { objectOutputStream ->
                    objectOutputStream.writeInt(triggers.size)
                    for (trigger in triggers) {
                        objectOutputStream.writeUTF(trigger.uri.toString())
                        objectOutputStream.writeBoolean(trigger.isTriggeredForDescendants)
                    }
                }
            }
            // Read after both streams are closed, so everything the ObjectOutputStream buffered
            // has been flushed into the array.
            return byteArrayOutputStream.toByteArray()
        }

        @JvmStatic
        fun deserializeTriggers(bytes: ByteArray): LinkedHashSet<WorkConstraints.ContentUriTrigger> {
            val set = LinkedHashSet<WorkConstraints.ContentUriTrigger>()
            // Zero bytes stand for an empty set, which matches serializeTriggers.
            if (bytes.isEmpty()) {
                return set
            }
            ByteArrayInputStream(bytes).use { byteArrayInputStream ->
                try {
                    // An IOException partway through is printed and the triggers read so far are
                    // kept, so corrupt input can yield a partial set.
                    ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                        val readInt = objectInputStream.readInt()
                        for (i in 0 until readInt) {
                            val uri = Uri.parse(objectInputStream.readUTF())
                            val readBoolean = objectInputStream.readBoolean()
                            // The constructor takes the flag before the URI, the reverse of the
                            // read order. The LinkedHashSet keeps stream order and drops equal
                            // entries.
                            set.add(WorkConstraints.ContentUriTrigger(readBoolean, uri))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return set
        }

        /**
         * Ignores all arguments and records nothing.
         */
        @JvmStatic
        fun noopLookup(
            lookupTracker: LookupTracker,
            location: LookupLocation?,
            scopeOwner: ClassDescriptor,
            name: Name
        ) = Unit

        /**
         * Converts both names to strings and discards them; nothing reaches lookupTracker.
         */
        @JvmStatic
        fun checkLookupNames(
            lookupTracker: LookupTracker,
            location: LookupLocation?,
            scopeOwner: PackageFragmentDescriptor,
            name: Name
        ) {
            scopeOwner.fqName.asString()
            name.asString()
        }

        /**
         * Addition of two 8-word carry-less polynomials is word-wise XOR, because there are no
         * carries between bits.
         */
        @JvmStatic
        fun addFields(x: LongArray, y: LongArray, z: LongArray) {
            z[0] = x[0] xor y[0]
            z[1] = x[1] xor y[1]
            z[2] = x[2] xor y[2]
            z[3] = x[3] xor y[3]
            z[4] = x[4] xor y[4]
            z[5] = x[5] xor y[5]
            z[6] = x[6] xor y[6]
            z[7] = x[7] xor y[7]
        }

        // Karatsuba-style carry-less multiplication of two 4-word values into 8 words.
        @JvmStatic
        fun multiplyGf(x: LongArray, y: LongArray, zz: LongArray) {
            // Inputs are re-split into 59-bit limbs so each limb product fits in two 64-bit words
            // with headroom for accumulation.
            val xs = LongArray(4) { 0L }
            shiftReduceGf(x, xs)
            val ys = LongArray(4) { 0L }
            shiftReduceGf(y, ys)
            // The window table is shared by every gfMultiplyStep call; slot 0 is never written and
            // stays 0.
            val table = LongArray(8) { 0L }
            // The four diagonal limb products are laid down at consecutive offsets, each spilling
            // into the next word.
            gfMultiplyStep(table, xs[0], ys[0], zz, 0)
            gfMultiplyStep(table, xs[1], ys[1], zz, 1)
            gfMultiplyStep(table, xs[2], ys[2], zz, 2)
            gfMultiplyStep(table, xs[3], ys[3], zz, 3)
            // Folding each word into its upper neighbour forms the sums that the Karatsuba cross
            // terms need.
            for (i in 5 downTo 1) {
                zz[i] = zz[i] xor zz[i - 1]
            }
            // Products of XORed limb pairs are the Karatsuba form whose result, with the folded
            // diagonals, gives the cross terms within each half.
            gfMultiplyStep(table, xs[0] xor xs[1], ys[0] xor ys[1], zz, 1)
            gfMultiplyStep(table, xs[2] xor xs[3], ys[2] xor ys[3], zz, 3)
            // Second fold at distance two, for the outer Karatsuba level between limbs 0-1 and
            // limbs 2-3.
            for (i in 7 downTo 2) {
                zz[i] = zz[i] xor zz[i - 2]
            }
            val l = xs[0] xor xs[2]
            val l2 = xs[1] xor xs[3]
            val l3 = ys[0] xor ys[2]
            val l4 = ys[1] xor ys[3]
            // Outer cross product of the XORed halves; middle then gathers the half-sum products,
            // which are folded into words 2..5.
            gfMultiplyStep(table, l xor l2, l3 xor l4, zz, 3)
            val middle = LongArray(3) { 0L }
            gfMultiplyStep(table, l, l3, middle, 0)
            gfMultiplyStep(table, l2, l4, middle, 1)
            val l5 = middle[0]
            val l6 = middle[1]
            val l7 = middle[2]
            val l8 = l5 xor zz[2]
            zz[2] = l8
            val l9 = l5 xor l6 xor zz[3]
            zz[3] = l9
            val l10 = l6 xor l7 xor zz[4]
            zz[4] = l10
            val l11 = l7 xor zz[5]
            zz[5] = l11
            val l12 = zz[0]
            val l13 = zz[1]
            val l14 = zz[6]
            val l15 = zz[7]
            // Repacks from 59-bit spacing to 64-bit words: word i is shifted right by 5·i bits and
            // topped up with the next word shifted left by 64−5·(i+1), so word 7 keeps bits from
            // 35 up.
            zz[0] = l12 xor (l13 shl 59)
            zz[1] = (l13 ushr 5) xor (l8 shl 54)
            zz[2] = (l8 ushr 10) xor (l9 shl 49)
            zz[3] = (l9 ushr 15) xor (l10 shl 44)
            zz[4] = (l10 ushr 20) xor (l11 shl 39)
            zz[5] = (l11 ushr 25) xor (l14 shl 34)
            zz[6] = (l14 ushr 30) xor (l15 shl 29)
            zz[7] = l15 ushr 35
        }

        // Splits four 64-bit words into 59-bit limbs.
        @JvmStatic
        fun shiftReduceGf(x: LongArray, z: LongArray) {
            val l = x[0]
            val l2 = x[1]
            val l3 = x[2]
            val l4 = x[3]
            // The lower three limbs are masked to 59 bits; the top limb is left unmasked and
            // carries all remaining high bits.
            z[0] = l and 0x7ffffffffffffffL
            z[1] = (l2 shl 5) xor (l ushr 59) and 0x7ffffffffffffffL
            z[2] = (l3 shl 10) xor (l2 ushr 54) and 0x7ffffffffffffffL
            z[3] = (l4 shl 15) xor (l3 ushr 49)
        }

        // Windowed carry-less multiplication of two limbs, accumulated into z at zOff.
        @JvmStatic
        fun gfMultiplyStep(table: LongArray, x: Long, y: Long, z: LongArray, zOff: Int) {
            // table[j] holds the carry-less product of y with the 3-bit value j, built by shifting
            // and XORing; e.g. table[5] = (y shl 2) xor y.
            table[1] = y
            table[2] = y shl 1
            table[3] = table[2] xor y
            table[4] = table[2] shl 1
            table[5] = table[4] xor y
            table[6] = table[3] shl 1
            table[7] = table[6] xor y
            // The low 6 bits of x are handled first as two 3-bit lookups, and the loop below
            // covers the rest.
            val j = x.toInt()
            var l4 = table[j and 7] xor (table[j ushr 3 and 7] shl 3)
            var l5 = 0L
            var k = 54
            // Steps k through 54, 48, … 6, consuming 6 bits of x at a time; l4 collects the low 64
            // product bits.
            do {
                val bits = (x or 0L ushr k).toInt()
                val l7 = table[bits and 7] xor (table[bits ushr 3 and 7] shl 3)
                l4 = l4 xor (l7 shl k)
                // ushr -k acts as ushr (64−k) because shift counts use only their low 6 bits, so
                // l5 collects the bits pushed past bit 63.
                l5 = l5 xor (l7 ushr -k)
                k += -6
            } while (k > 0)
            // The product is split at bit 59 so it lines up with the limb layout of multiplyGf.
            z[zOff] = z[zOff] xor (l4 and 0x7ffffffffffffffL)
            z[zOff + 1] = z[zOff + 1] xor ((l4 ushr 59) xor (l5 shl 5))
        }

        /**
         * interleaveSquare writes an 8-word unreduced square, which reduceLong folds to 4 words.
         */
        @JvmStatic
        fun squareGf(x: LongArray, z: LongArray) {
            val xx = LongArray(8) { 0L }
            ImageBindings.interleaveSquare(4, x, xx)
            reduceLong(xx, z)
        }

        /**
         * Throws IllegalArgumentException with s as its message when condition is false.
         */
        @JvmStatic
        fun checkArgument(s: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(s.toString())
            }
        }

        /**
         * Valid element indices run from 0 to size−1; e.g. index 3 with size 3 throws.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Throws for any negative value and accepts zero.
         */
        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Throws NullPointerException with s as its message when o is null.
         */
        @JvmStatic
        fun checkNotNull(o: Any?, s: String) {
            if (o == null) {
                throw NullPointerException(s.toString())
            }
        }

        /**
         * Unlike checkElementIndex, index may equal size; e.g. index 3 with size 3 passes.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun toJavaLocale(c: TextLocale): Locale {
            // Throws ClassCastException unless the platform locale is an AndroidLocale.
            return ((c.platformLocale as AndroidLocale).javaLocale)
        }

        /**
         * Bounds are checked before order, so (-1, 2, 5) gives IndexOutOfBoundsException and (2,
         * 1, 5) gives IllegalArgumentException.
         */
        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Passes false for initialization, so static initializers do not run; only
         * ClassNotFoundException becomes null.
         */
        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader, fqName: String) = try {
            Class.forName(fqName, false, loader)
        } catch (cnf: ClassNotFoundException) {
            null
        }

        /**
         * Int.MAX_VALUE stands for an unbounded maximum. Only Vertical checks height; every other
         * orientation checks width.
         */
        @JvmStatic
        fun checkScrollConstraints(constraint: Long, orientation: ScrollOrientation) {
            if (orientation == ScrollOrientation.Vertical) {
                if (ConstraintsUtil.maxHeight(constraint) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured " +
                        "with an infinity maximum height constraints, which is disallowed. " +
                        "One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " +
                        "If you want to add a header before the list of items please add a header as a separate item() before " +
                        "the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: " +
                        "your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) " +
                        "or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else {
                if (ConstraintsUtil.maxWidth(constraint) == Int.MAX_VALUE) {
                    throw IllegalStateException("Horizontally scrollable component was measured " +
                        "with an infinity maximum width constraints, which is disallowed. " +
                        "One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). " +
                        "If you want to add a header before the list of items please add a header as a separate item() before " +
                        "the main items() inside the LazyRow scope. There are could be other reasons for this to happen: " +
                        "your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) " +
                        "or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            }
        }

        /**
         * Verifies SHA256withRSA over the UTF-8 bytes of data, with the signature in URL-safe
         * Base64; any exception from decoding, key setup or verification yields false.
         */
        @JvmStatic
        fun verifySignature(key: PublicKey?, data: String, signature: String): Boolean {
            try {
                val sig: Signature = Signature.getInstance("SHA256withRSA")
                sig.initVerify(key)
                sig.update(data.toByteArray(Charsets.UTF_8))
                val signatureBytes: ByteArray = Base64.decode(signature, Base64.URL_SAFE)
                return sig.verify(signatureBytes)
            } catch (e: Exception) {
                return false;
            }
        }

        /**
         * A null handle is skipped and IOException is swallowed; other exceptions still propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: ResourceHandle?) {
            try {
                closeable?.close()
            } catch (ignored: IOException) {
            }
        }

        @JvmStatic
        fun roundAwayFromZeroNegated(f: Float): Int {
            // Rounds away from zero and then negates: 2.3 gives 3 and then -3, -2.3 gives -3 and
            // then 3, and 0 stays 0.
            return (if (f >= 0.0f) Math.ceil(f.toDouble()) else Math.floor(f.toDouble())).toFloat().toInt() * -1
        }

        // Yields the current coroutine's thread to other tasks of its dispatcher.
        @JvmStatic
        fun yieldContinuation(continuation: BaseContinuation): Any {
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            val context = continuation.context
            // Throws if the coroutine's job is already cancelled, so a cancelled coroutine never
            // yields.
            ContextChecks.ensureActive(context)
            // Without a dispatched wrapper there is nothing to reschedule, so the call returns
            // Unit and does not suspend.
            val dispatched = ContinuationUtils.intercepted(continuation) as? DispatchedContinuation
            val result: Any
            if (dispatched == null) {
                result = Unit
            } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
                dispatched.state = Unit
                dispatched.resumeMode = 1
                dispatched.dispatcher.dispatch(context, dispatched)
                result = suspended
            } else {
                // YieldContext lets the dispatcher report whether it ran unconfined, which is
                // checked right after dispatch.
                val yieldContext = YieldContext()
                val yieldingContext = context.plus(yieldContext)
                dispatched.state = Unit
                dispatched.resumeMode = 1
                dispatched.dispatcher.dispatch(yieldingContext, dispatched)
                if (yieldContext.dispatcherWasUnconfined) {
                    var yielded = true
                    // For an unconfined dispatcher the thread-local event loop decides: an empty
                    // unconfined queue means nothing else can run, so no yield happens.
                    val eventLoop = ThreadLocalEventLoop.eventLoop()
                    val queue = eventLoop.unconfinedQueue
                    if (queue != null && queue.head != queue.tail) {
                        // If the loop is already running on this thread, the continuation is
                        // queued behind the pending tasks and the coroutine suspends.
                        if (eventLoop.isUnconfinedLoopActive()) {
                            dispatched.state = Unit
                            dispatched.resumeMode = 1
                            eventLoop.dispatchUnconfined(dispatched)
                        } else {
                            // Otherwise this call runs the continuation and drains the queue
                            // itself, then returns Unit. The use count is decremented on both the
                            // normal and the failing paths.
                            eventLoop.incrementUseCount(true)
                            try {
                                dispatched.run()
                                while (eventLoop.processUnconfinedEvent()) {
                                }
                            } catch (e: Throwable) {
                                try {
                                    dispatched.handleFatal(e, null)
                                } catch (fatal: Throwable) {
                                    eventLoop.decrementUseCount(true)
                                    throw fatal
                                }
                            }
                            eventLoop.decrementUseCount(true)
                            yielded = false
                        }
                    } else {
                        yielded = false
                    }
                    result = if (yielded) suspended else Unit
                } else {
                    result = suspended
                }
            }
            if (result == suspended) {
                return result
            }
            return Unit
        }

        /**
         * Starts from a default builder; the memory cache, disk cache and call factory are wrapped
         * lazily, so each is built only on first use.
         */
        @JvmStatic
        fun buildImageLoader(context: Context): ImageLoaderImpl {
            val builder = ImageLoader.Builder(context)
            return ImageLoaderImpl(
                builder.context,
                builder.defaults,
                ImageBindings.createLazy(MemoryCacheInitializer(builder)),
                ImageBindings.createLazy(DiskCacheInitializer(builder)),
                ImageBindings.createLazy(CallFactoryInitializer.INSTANCE),
                DefaultListenerFactory(),
                builder.options
            )
        }

        /**
         * Binary search over paragraphs that are sorted and do not overlap, each covering
         * [startIndex, endIndex). Returns the matching position, or −(insertion point + 1) when
         * none matches.
         */
        @JvmStatic
        fun findParagraphByIndex(index: Int, paragraphInfoList: ArrayList<ParagraphInfo>): Int {
            var high = paragraphInfoList.size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint correct even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val paragraphInfo = paragraphInfoList[mid]
                // With paragraphs [0,5), [5,12) and [12,20), index 7 hits mid 1 and returns 1,
                // while index 25 ends with low 3 and returns −4.
                val comparison = if (paragraphInfo.startIndex > index) {
                    1
                } else if (paragraphInfo.endIndex <= index) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * Same search as findParagraphByIndex, over the half-open line ranges [startLineIndex,
         * endLineIndex).
         */
        @JvmStatic
        fun findParagraphByLineIndex(lineIndex: Int, paragraphInfoList: ArrayList<ParagraphInfo>): Int {
            var high = paragraphInfoList.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraphInfo = paragraphInfoList[mid]
                val comparison = if (paragraphInfo.startLineIndex > lineIndex) {
                    1
                } else if (paragraphInfo.endLineIndex <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * Same search over vertical spans [top, bottom): a y equal to a paragraph's bottom belongs
         * to the next paragraph.
         */
        @JvmStatic
        fun findParagraphByY(paragraphInfoList: ArrayList<ParagraphInfo>, y: Float): Int {
            var high = paragraphInfoList.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraphInfo = paragraphInfoList[mid]
                val comparison = if (paragraphInfo.top > y) {
                    1
                } else if (paragraphInfo.bottom <= y) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(pubKeyString: String): PublicKey {
            // Newlines and the PEM armour lines are stripped so that only the Base64 body of the
            // X.509 SubjectPublicKeyInfo is decoded.
            val bytes = Base64.decode(
                pubKeyString.replace("\n", "")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", ""),
                Base64.DEFAULT
            )
            val x509publicKey = X509EncodedKeySpec(bytes)
            // Only RSA keys are accepted; other algorithms fail with InvalidKeySpecException.
            val kf = KeyFactory.getInstance("RSA")
            return kf.generatePublic(x509publicKey)
        }

        // Fetches the raw key set on a background executor, waiting at most five seconds.
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchRawKey(kid: String): String? {
            val host = "www." + SessionIdProvider.domain
            val url = URL("https", host, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition: Condition = lock.newCondition()
            val result = ObjectHolder<String>()
            // The fetcher gets the holder, kid, lock and condition, so it can store its result and
            // signal the waiting thread.
            SessionIdProvider.getExecutor().execute(OidcKeyFetcher(url, result, kid, lock, condition))
            lock.lock()
            try {
                // await returns on a signal or after the timeout; neither outcome is checked.
                condition.await(5000L, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            // Returns whatever the holder contains when the wait ends, so a fetch that has not
            // finished by then gives the value the holder had before it.
            return result.element as String?
        }

        @JvmStatic
        fun createEmptyHolder(): DeferredResult<*> {
            // The holder starts with null as its value.
            return DeferredResult<Any?>(null)
        }

        @JvmStatic
        fun createFactory(defaultFactory: () -> Any?): StaticValueLocal<*> {
            // The lambda is stored as the default factory, not invoked here.
            return StaticValueLocal(defaultFactory)
        }

        /**
         * Adds value·(2^32 + 4553), which is value·2^192 modulo the prime, into a 6-word field
         * element; e.g. value 1 on all-zero words gives word 0 = 4553 and word 1 = 1. Zero skips
         * the addition but still applies the final range check.
         */
        @JvmStatic
        fun addSmallToField(ints: IntArray, value: Int) {
            if (value != 0) {
                val l = value.toLong() and 0xffffffffL
                val l2 = (4553L and 0xffffffffL) * l + (ints[0].toLong() and 0xffffffffL) + 0L
                ints[0] = l2.toInt()
                val l3 = l + (ints[1].toLong() and 0xffffffffL) + (l2 ushr 32)
                ints[1] = l3.toInt()
                val l4 = (l3 ushr 32) + (0xffffffffL and ints[2].toLong())
                ints[2] = l4.toInt()
                // A carry out of word 2 is propagated upward; if it leaves the top word,
                // addSmallTo folds the overflow and the method returns.
                if ((if (l4 ushr 32 != 0L) Nat192Ops.incrementAt(6, 3, ints) else 0) != 0) {
                    Nat192Ops.addSmallTo(6, 4553, ints)
                    return
                }
            }
            // The prime's top word is all ones, so any element whose top word is not −1 is already
            // below the prime and the comparison is skipped.
            if (ints[5] != -1 || !Nat192Ops.greaterOrEqual(ints, fieldPrime)) {
                return
            }
            Nat192Ops.addSmallTo(6, 4553, ints)
        }

        // Reduces a 12-word product into 6 words modulo the field prime.
        @JvmStatic
        fun reduceField(ints: IntArray, out: IntArray) {
            val l = 4553L and 0xffffffffL
            val l2 = ints[6].toLong() and 0xffffffffL
            // First pass: each output word is low word i + 4553·high word i + high word i−1 +
            // carry, which multiplies the upper six words by 2^32 + 4553.
            val l3 = l * l2 + (ints[0].toLong() and 0xffffffffL) + 0L
            val i1 = l3.toInt()
            out[0] = i1
            val l4 = ints[7].toLong() and 0xffffffffL
            val l5 = l * l4 + l2 + (ints[1].toLong() and 0xffffffffL) + (l3 ushr 32)
            val i2 = l5.toInt()
            out[1] = i2
            val l6 = ints[8].toLong() and 0xffffffffL
            val l7 = l * l6 + l4 + (ints[2].toLong() and 0xffffffffL) + (l5 ushr 32)
            val i3 = l7.toInt()
            out[2] = i3
            val l8 = ints[9].toLong() and 0xffffffffL
            val l9 = l * l8 + l6 + (ints[3].toLong() and 0xffffffffL) + (l7 ushr 32)
            val i4 = l9.toInt()
            out[3] = i4
            val l10 = ints[10].toLong() and 0xffffffffL
            val l11 = l * l10 + l8 + (ints[4].toLong() and 0xffffffffL) + (l9 ushr 32)
            out[4] = l11.toInt()
            val l12 = ints[11].toLong() and 0xffffffffL
            val l13 = l * l12 + l10 + (ints[5].toLong() and 0xffffffffL) + (l11 ushr 32)
            out[5] = l13.toInt()
            // Bits left above word 5, the carry plus the last high word shifted up by 32, are
            // folded in a second pass with the same multiplier.
            val l14 = (l13 ushr 32) + l12
            val l15 = l14 and 0xffffffffL
            val l16 = l * l15 + (i1.toLong() and 0xffffffffL) + 0L
            out[0] = l16.toInt()
            val l17 = l14 ushr 32
            val l18 = l * l17 + l15 + (i2.toLong() and 0xffffffffL) + (l16 ushr 32)
            out[1] = l18.toInt()
            val l19 = l17 + (i3.toLong() and 0xffffffffL) + (l18 ushr 32)
            out[2] = l19.toInt()
            val l20 = (l19 ushr 32) + (i4.toLong() and 0xffffffffL)
            out[3] = l20.toInt()
            // A final carry or an out-of-range result gets one more addSmallTo correction.
            if ((if (l20 ushr 32 == 0L) 0 else Nat192Ops.incrementAt(6, 4, out)) != 0 ||
                out[5] == -1 && Nat192Ops.greaterOrEqual(out, fieldPrime)
            ) {
                Nat192Ops.addSmallTo(6, 4553, out)
            }
        }

        /**
         * Nat192Ops.square fills a 12-word buffer, which reduceField brings back to 6 words.
         */
        @JvmStatic
        fun squareFieldInts(x: IntArray, z: IntArray) {
            val tt = IntArray(12)
            Nat192Ops.square(x, tt)
            reduceField(tt, z)
        }

        /**
         * Full 8-word carry-less product, then reduceLong folds it to 4 words.
         */
        @JvmStatic
        fun multiplyFieldLongs(x: LongArray, y: LongArray, z: LongArray) {
            val zz = LongArray(8)
            multiplyGf(x, y, zz)
            reduceLong(zz, z)
        }

        /**
         * Subtracts y from x into z; a nonzero return from subtract triggers subtractSmallFrom
         * with 4553.
         */
        @JvmStatic
        fun multiplyCheckedInts(x: IntArray, y: IntArray, z: IntArray) {
            if (Nat192Ops.subtract(x, y, z) != 0) {
                Nat192Ops.subtractSmallFrom(6, 4553, z)
            }
        }

        /**
         * Carry-less shift-and-add multiply modulo a polynomial: with modulus 7 (x²+x+1), 2·2
         * reduces i5 4→3 and then returns 3 (x+1), matching x² ≡ x+1.
         */
        @JvmStatic
        fun multiplyPolyMod(i: Int, i2: Int, modulus: Int): Int {
            var result = 0
            var i4 = polyModulo(i, modulus)
            var i5 = polyModulo(i2, modulus)
            if (i5 != 0) {
                // mod is the first power of two at the modulus degree; when i5 reaches it, XORing
                // the modulus keeps i5 below that degree.
                val mod = 1 shl (bitLength(modulus))
                while (true) {
                    if (i4 == 0) {
                        break
                    }
                    if ((i4 and 1).toByte().toInt() == 1) {
                        result = result xor i5
                    }
                    i4 = i4 ushr 1
                    i5 = i5 shl 1
                    if (i5 >= mod) {
                        i5 = i5 xor modulus
                    }
                }
            }
            return result
        }

        /**
         * Same flow as squareFieldInts but with two operands.
         */
        @JvmStatic
        fun multiplyFieldInts(x: IntArray, y: IntArray, z: IntArray) {
            val tt = IntArray(12)
            Nat192Ops.multiply(x, y, tt)
            reduceField(tt, z)
        }

        /**
         * Polynomial remainder by repeated XOR of the shifted divisor; e.g. 13 mod 7: 13 xor 14 =
         * 3, whose degree 1 is below 2. A zero divisor prints an error and returns 0.
         */
        @JvmStatic
        fun polyModulo(value: Int, divisor: Int): Int {
            var result = value
            if (divisor == 0) {
                System.err.println("Error: to be divided by 0")
                return 0
            }
            // A value of 0 has bitLength −1, which is below any nonzero divisor's, so the loop
            // always ends.
            while (bitLength(result) >= bitLength(divisor)) {
                result = result xor (divisor shl (bitLength(result) - bitLength(divisor)))
            }
            return result
        }

        /**
         * Returns the index of the highest set bit: 5 gives 2, 1 gives 0, 0 gives −1, and any
         * negative value gives 31.
         */
        @JvmStatic
        fun bitLength(value: Int): Int {
            var result = -1
            var remaining = value
            while (remaining != 0) {
                result++
                remaining = remaining ushr 1
            }
            return result
        }

        // Reduces an 8-word carry-less product to 4 words.
        @JvmStatic
        fun reduceLong(xx: LongArray, z: LongArray) {
            val l = xx[0]
            val l2 = xx[1]
            val l3 = xx[2]
            val l4 = xx[3]
            val l5 = xx[4]
            val l6 = xx[5]
            val l7 = xx[6]
            val l8 = xx[7]
            // Words 4..7 are folded into 0..3 through fixed shift pairs, with the higher words
            // done first so their spill into word 3 is included before word 3 is split.
            val l9 = l6 xor (l8 ushr 31)
            val l10 = l5 xor ((l8 ushr 41) xor (l8 shl 33)) xor (l7 ushr 31)
            val l11 = l4 xor (l8 shl 23) xor ((l7 ushr 41) xor (l7 shl 33)) xor (l9 ushr 31)
            val l12 = l11 ushr 41
            z[0] = l xor (l10 shl 23) xor l12
            z[1] = (l10 ushr 41 xor (l10 shl 33) xor (l9 shl 23) xor l2) xor (l12 shl 10)
            z[2] = l3 xor (l9 ushr 41) xor (l9 shl 33) xor (l10 ushr 31) xor (l7 shl 23)
            // The top word keeps only its low 41 bits; the bits above were moved into z[0] and
            // z[1] through l12.
            z[3] = 2199023255551L and l11
        }

        /**
         * Squares n times in place into z; n of 1 or less still performs one squaring, because the
         * loop range is then empty. E.g. n = 3 gives one squaring plus two in the loop.
         */
        @JvmStatic
        fun squareRepeatedGf(n: Int, x: LongArray?, z: LongArray) {
            val xx = LongArray(8)
            ImageBindings.interleaveSquare(4, x, xx)
            reduceLong(xx, z)
            for (i in 1..(n - 1)) {
                ImageBindings.interleaveSquare(4, z, xx)
                reduceLong(xx, z)
            }
        }

        /**
         * Same repeated-squaring scheme on the 6-word prime field, with the first squaring always
         * done.
         */
        @JvmStatic
        fun squareRepeatedInts(n: Int, x: IntArray?, z: IntArray) {
            val tt = IntArray(12)
            Nat192Ops.square(x, tt)
            reduceField(tt, z)
            for (i in 1..(n - 1)) {
                Nat192Ops.square(z, tt)
                reduceField(tt, z)
            }
        }

        /**
         * Writes the unreduced 8-word square without calling reduceLong, so zz needs 8 words.
         */
        @JvmStatic
        fun squareField(x: LongArray?, zz: LongArray) {
            ImageBindings.interleaveSquare(4, x, zz)
        }
    }
}
