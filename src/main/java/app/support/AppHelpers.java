/*
 * Collects unrelated helpers behind one class that implements many callback interfaces and keeps
 * no instance state. The static helpers cover Compose alpha values chosen from the theme and
 * content color, GL texture setup with error draining, back-press callback registration, moving
 * work database files, and logging filtered by level. The interface methods return locales, maps
 * and supertypes, parse an AES-CMAC key, and emit length-prefixed randomised codewords. The
 * arithmetic helpers treat five longs as one binary-field element and nine or ten longs as a wide
 * product. multiplyMod chains multiplyFieldElements into reduceWide, and square chains squareWide
 * into reduceWide.
 */
package app.support;

import ah.AssetPackSync;
import ah.ImageBindings;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Looper;
import android.util.Log;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.o_2;
import androidx.compose.ui.platform.i2_2;
import androidx.lifecycle.LifecycleOwner;

import bd.ResultListener;

import c1.EncodingModes;
import c1.SaveableState;

import cf.CmacKeyBuilder;
import cf.CmacKeyProto;
import cf.CmacParameters;
import cf.CmacParametersBuilder;
import cf.CmacSerializations;
import cf.CmacVariant;
import cf.ItemCheckoutServices;
import cf.KeyDeserializer;
import cf.KeyParser;
import cf.ParseRegistry;
import cf.PrefixType;
import cf.ProtoParseException;
import cf.ProtoSerializedKey;
import cf.SerializedKey;

import d1.ColorValue;

import d9.ListenerRegistry;
import d9.StartListener;

import app.measurement.FlagSupplier;

import f2.JavaLocaleWrapper;
import f2.LocaleSet;
import f2.ReadyGoTimerTask;
import f2.TextLocale;

import fi.CrashLogger;

import gl.ThemeAccess;

import h0.ActivityUtils;

import ht.Callback1;
import ht.Callback2;

import ih.TaskCallback;

import j0.AccountManager;
import j0.ThemeColors;
import j0.ThemeLocals;

import jt.Intrinsics;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import l1.ColorMath;

import lf.CraneViewModel;
import lf.FlagDefaults;

import lu.ClassifierMapper;

import m0.ComposeStaticKey;
import m0.Composer;
import m0.f0_2;

import m5.WorkLog;

import n5.CryptoKey;
import n5.LatestVersionContinuation;
import n5.NoBackupPaths;

import nv.MoneyFragment;

import ov.TypeInfo;

import rl.AdInfoService;
import rl.EncodingContext;

import unnamed.ConstraintHelpers;
import unnamed.TextBuilders;

import v0.LocalTheme;

import vs.Pair;

import vv.GraphWalk;

import iteration.CollectionsKt2;
import iteration.MapOps;

import xv.MappedSequence;
import xv.SequenceIterable;
import xv.UserDetailsContinuation;

import y.CranePlayerController;
import y.OnClickAction;
import y.TrackedState;

import y0.Modifier;
import y0.ModifierFactory;

import yd.LogUtil;

import zt.ClassInfo;

public final class AppHelpers implements ListenerRegistry, ResultListener, AdInfoService, TaskCallback, KeyDeserializer, ReadyGoTimerTask, ThemeAccess, CraneViewModel, GraphWalk.Neighbors, MoneyFragment {
public static AppHelpers instance;
/**
 * These shared instances are distinct objects, but with no instance fields they behave alike.
 */
public static final AppHelpers ioHelper = new AppHelpers();
public static final AppHelpers logHelper = new AppHelpers();
public static final AppHelpers cryptoHelper = new AppHelpers();
public static final AppHelpers concurrentHelper = new AppHelpers();
public static final AppHelpers localeHelper = new AppHelpers();
public static final AppHelpers supertypeHelper = new AppHelpers();
public static final long[] fieldTable = {878416384462358536L, 3513665537849438403L, -9076969306111048948L, 585610922974906400L, 34087042};
/**
 * Group start and end calls must stay paired. The inner group caches the OnClickAction
 * initializer, so the same object reaches SaveableState.remember on every recomposition.
 */
public static final TrackedState rememberTrackedState(Composer composer) {
composer.startReplaceableGroup(-1464256199);
ComposeStaticKey composeStaticKey = f0_2.a_5;
Object[] args = new Object[0];
LocalTheme saver = TrackedState.saver;
composer.startReplaceableGroup(1157296644);
boolean changedInstance = composer.changed((Integer) 0);
Object it = composer.rememberedValue();
if (changedInstance || it == Composer.Companion.Empty) {
it = new OnClickAction(0);
composer.updateRememberedValue(it);
}
composer.endReplaceableGroup();
Callback2 init = (Callback2) it;
TrackedState trackedState = (TrackedState) SaveableState.remember(args, saver, init, composer, 4);
composer.endReplaceableGroup();
return trackedState;
}
public static Modifier withTrackedState(Modifier $this$trackInputEvents, TrackedState trackedState) {
Intrinsics.checkNotNullParameter($this$trackInputEvents, "<this>");
Intrinsics.checkNotNullParameter(trackedState, "state");
return ModifierFactory.composed($this$trackInputEvents, i2_2.a_5, new CranePlayerController(trackedState, null, true, false, true));
}
/**
 * The result is false on any thread without a Looper, because myLooper() then returns null and the
 * main looper does not.
 */
public static final boolean isMainThread() {
return Looper.myLooper() == Looper.getMainLooper();
}
/**
 * Bit 1 of mask drops owner to null. enabled is taken from bit 2, so mask 0 keeps owner and passes
 * false, and mask 3 drops owner and passes true. With an owner, androidx ties the callback to that
 * lifecycle; without one it stays registered until removed.
 */
public static void addBackPressCallback$default(OnBackPressedDispatcher onBackPressedDispatcher, LifecycleOwner owner, Callback1 onBackPressed, int mask) {
if ((mask & 1) != 0) {
owner = null;
}
boolean enabled = (mask & 2) != 0;
Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "<this>");
o_2 callback = new o_2(onBackPressed, enabled);
if (owner != null) {
onBackPressedDispatcher.addCallback(owner, callback);
} else {
onBackPressedDispatcher.addCallback(callback);
}
}
/**
 * Checks for errors after every GL call so a logged error points to the step that raised it. The
 * texture stays bound to target afterwards.
 */
public static void configureTexture(int target, int textureId) {
GLES20.glBindTexture(target, textureId);
checkGlError();
GLES20.glTexParameteri(target, 10240, 9729);
checkGlError();
GLES20.glTexParameteri(target, 10241, 9729);
checkGlError();
GLES20.glTexParameteri(target, 10242, 33071);
checkGlError();
GLES20.glTexParameteri(target, 10243, 33071);
checkGlError();
}
public static void checkGlError() {
// glGetError returns 0 once the error queue is empty, so the loop drains every pending error and
// logs each one.
int lastError = 0;
while (true) {
int error = GLES20.glGetError();
if (error == 0) {
break;
}
LogUtil.error("GlUtil", TextBuilders.startWith("glError: ").append(GLU.gluErrorString(error)).toString());
lastError = error;
}
// The last error is reported once more after the queue is drained.
if (lastError != 0) {
LogUtil.error("GlUtil", TextBuilders.startWith("glError: ").append(GLU.gluErrorString(lastError)).toString());
}
}
/**
 * Picks a value from the content color's luminance against the theme. On a light theme, luminance
 * above 0.5 gives highContrast, otherwise lowContrast. On a dark theme, luminance below 0.5 gives
 * highContrast. Example: a light theme with luminance 0.9 returns highContrast.
 */
public static float selectByDarkTheme(float highContrast, float lowContrast, Composer composer) {
composer.startReplaceableGroup(-1528360391);
ComposeStaticKey composeStaticKey = f0_2.a_5;
long contentColor = ((ColorValue) composer.consume(AccountManager.localContentColor)).packed;
boolean isLight = ((ThemeColors) composer.consume(ThemeLocals.colors)).isLight();
float f4 = (isLight ? !(ColorMath.luminance(contentColor) > 0.5) : !(ColorMath.luminance(contentColor) < 0.5)) ? lowContrast : highContrast;
composer.endReplaceableGroup();
return f4;
}
public static FloatBuffer toFloatBuffer(float[] $this$toFloatBuffer) {
// The buffer is direct, in native byte order, and 4 bytes per float, so it can be handed straight
// to GL calls.
FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect($this$toFloatBuffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
FloatBuffer put = asFloatBuffer.put($this$toFloatBuffer);
// flip sets the limit to the element count and the position to 0, so readers see exactly the
// array. Calling it through Buffer binds to the signature present on every runtime.
FloatBuffer buffer = (FloatBuffer) ((Buffer) put).flip();
return buffer;
}
public static float getDisabledAlpha(Composer composer, int changed) {
composer.startReplaceableGroup(621183615);
ComposeStaticKey composeStaticKey = f0_2.a_5;
// Both choices are 0.38, so the result does not depend on theme or color.
float selectByDarkTheme = selectByDarkTheme(0.38f, 0.38f, composer);
composer.endReplaceableGroup();
return selectByDarkTheme;
}
public static float getPressedAlpha(Composer composer, int changed) {
composer.startReplaceableGroup(629162431);
ComposeStaticKey composeStaticKey = f0_2.a_5;
// Returns 1.0 when the content color stands out by the rule in selectByDarkTheme, otherwise 0.87.
float selectByDarkTheme = selectByDarkTheme(1.0f, 0.87f, composer);
composer.endReplaceableGroup();
return selectByDarkTheme;
}
public static float getFocusAlpha(Composer composer) {
composer.startReplaceableGroup(1999054879);
ComposeStaticKey composeStaticKey = f0_2.a_5;
float selectByDarkTheme = selectByDarkTheme(0.74f, 0.6f, composer);
composer.endReplaceableGroup();
return selectByDarkTheme;
}
// Multiplies two field elements split into 57-bit limbs, combining partial products of limb sums.
public static void multiplyFieldElements(long[] x, long[] y, long[] z) {
long[] xLimbs = new long[5];
long[] yLimbs = new long[5];
toBitLimbs(x, xLimbs);
toBitLimbs(y, yLimbs);
// v holds thirteen two-word products: single limbs at offsets 0–8, limb pairs at 10–16, and larger
// limb sums at 18–24.
long[] v = new long[26];
// z doubles as the eight-entry window table for multiplyBits and is overwritten with the result
// only after the last call, so it needs at least ten entries and a zero in z[0].
multiplyBits(z, xLimbs[0], yLimbs[0], v, 0);
multiplyBits(z, xLimbs[1], yLimbs[1], v, 2);
multiplyBits(z, xLimbs[2], yLimbs[2], v, 4);
multiplyBits(z, xLimbs[3], yLimbs[3], v, 6);
multiplyBits(z, xLimbs[4], yLimbs[4], v, 8);
long x01 = xLimbs[0] ^ xLimbs[1];
long y01 = yLimbs[0] ^ yLimbs[1];
long x02 = xLimbs[0] ^ xLimbs[2];
long y02 = yLimbs[0] ^ yLimbs[2];
long x24 = xLimbs[2] ^ xLimbs[4];
long y24 = yLimbs[2] ^ yLimbs[4];
long x34 = xLimbs[3] ^ xLimbs[4];
long y34 = yLimbs[3] ^ yLimbs[4];
multiplyBits(z, x02 ^ xLimbs[3], y02 ^ yLimbs[3], v, 18);
multiplyBits(z, x24 ^ xLimbs[1], y24 ^ yLimbs[1], v, 20);
long x0134 = x01 ^ x34;
long y0134 = y01 ^ y34;
long x01234 = x0134 ^ xLimbs[2];
long y01234 = y0134 ^ yLimbs[2];
multiplyBits(z, x0134, y0134, v, 22);
multiplyBits(z, x01234, y01234, v, 24);
multiplyBits(z, x01, y01, v, 10);
multiplyBits(z, x02, y02, v, 12);
multiplyBits(z, x24, y24, v, 14);
multiplyBits(z, x34, y34, v, 16);
// Each z[i] here is the coefficient word at bit position 57·i, built by XOR-ing the products that
// share it.
z[0] = v[0];
z[9] = v[9];
long t0 = v[0] ^ v[1];
long t1 = t0 ^ v[2];
long t2 = t1 ^ v[10];
z[1] = t2;
long v34 = v[3] ^ v[4];
long t3 = t1 ^ (v34 ^ (v[11] ^ v[12]));
z[2] = t3;
long v56 = v[5] ^ v[6];
long t4 = t0 ^ v34 ^ v56 ^ v[8];
long v1314 = v[13] ^ v[14];
long t5 = t4 ^ v1314 ^ (v[18] ^ v[22] ^ v[24]);
z[3] = t5;
long t6 = (v[7] ^ v[8]) ^ v[9];
long t7 = t6 ^ v[17];
z[8] = t7;
long t8 = t6 ^ v56 ^ (v[15] ^ v[16]);
z[7] = t8;
long t9 = v[19] ^ v[20] ^ (v[25] ^ v[24]);
long t10 = t9 ^ (v[18] ^ v[23]) ^ (t8 ^ t2);
z[4] = t10;
long t11 = t9 ^ (t3 ^ t7) ^ (v[21] ^ v[22]);
z[5] = t11;
z[6] = v[0] ^ t4 ^ v[9] ^ v1314 ^ v[21] ^ v[23] ^ v[25];
// Repacks the ten 57-bit-aligned words into 64-bit words. For example, z[1] shifted left 57 fills
// the top 7 bits of word 0, and its remaining bits shift down 7 into word 1.
z[0] = z[0] ^ (z[1] << 57);
z[1] = (z[1] >>> 7) ^ (z[2] << 50);
z[2] = (z[2] >>> 14) ^ (z[3] << 43);
z[3] = (z[3] >>> 21) ^ (z[4] << 36);
z[4] = (z[4] >>> 28) ^ (z[5] << 29);
z[5] = (z[5] >>> 35) ^ (z[6] << 22);
z[6] = (z[6] >>> 42) ^ (z[7] << 15);
z[7] = (z[7] >>> 49) ^ (z[8] << 8);
z[8] = (z[8] >>> 56) ^ (z[9] << 1);
z[9] = z[9] >>> 63;
}
public static final void migrateWorkDatabase(Context context) {
Intrinsics.checkNotNullParameter(context, "context");
File oldDatabasePath = context.getDatabasePath("androidx.work.workdb");
Intrinsics.checkNotNullExpressionValue(oldDatabasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
// Nothing happens when the old database file is absent, so later calls after a migration are
// no-ops.
if (!oldDatabasePath.exists()) {
return;
}
WorkLog.get().debug(LatestVersionContinuation.tag, "Migrating WorkDatabase to the no-backup directory");
File oldDatabasePath2 = context.getDatabasePath("androidx.work.workdb");
Intrinsics.checkNotNullExpressionValue(oldDatabasePath2, "context.getDatabasePath(WORK_DATABASE_NAME)");
File newDatabasePath = new File(NoBackupPaths.instance.getNoBackupDir(context), "androidx.work.workdb");
String[] strArr = LatestVersionContinuation.fileSuffixes;
int capacity = CrashLogger.mapCapacity(strArr.length);
// Sizes the map for the suffix files, with at least 16 slots.
int initialCapacity = capacity < 16 ? 16 : capacity;
LinkedHashMap filePairs = new LinkedHashMap(initialCapacity);
for (String str : strArr) {
filePairs.put(new File(oldDatabasePath2.getPath() + str), new File(newDatabasePath.getPath() + str));
}
Map databaseFirst = MapOps.plus(filePairs, new Pair(oldDatabasePath2, newDatabasePath));
for (Map.Entry entry : (Set<Map.Entry>) databaseFirst.entrySet()) {
File from = (File) entry.getKey();
File to = (File) entry.getValue();
// Missing source files are skipped. A rename failure is only logged, so the method never throws
// for it and leaves that file in place.
if (from.exists()) {
if (to.exists()) {
WorkLog.get().warning(LatestVersionContinuation.tag, "Over-writing contents of " + to);
}
String curiousThought = from.renameTo(to) ? "Migrated " + from + "to " + to : "Renaming " + from + " to " + to + " failed";
WorkLog.get().debug(LatestVersionContinuation.tag, curiousThought);
}
}
}
public void logVerbose(String msg) {
// Verbose and debug output appear only when the tag's log level is enabled, as isLoggable shows.
if (isLoggable(2)) {
Log.v("FirebaseCrashlytics", msg, (Throwable) null);
}
}
public void logWarning(String msg, Exception e) {
if (isLoggable(5)) {
Log.w("FirebaseCrashlytics", msg, e);
}
}
@Override
public LocaleSet getLocaleList() {
// The default locale is read on every call, so a changed default shows up in the next result as a
// one-element list.
Locale locale = Locale.getDefault();
Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
List myLocaleList = ActivityUtils.listOf(new TextLocale(new JavaLocaleWrapper(locale)));
return new LocaleSet(myLocaleList);
}
@Override
public void addListener(StartListener listener) {
// The listener is started at once and not stored, which is why removeListener has nothing to undo.
listener.onStart();
}
@Override
public void removeListener(StartListener listener) {
}
@Override
public void lock() {
}
@Override
public void unlock() {
}
@Override
public void encodeMessage(EncodingContext context) {
// The first character reserves room for the length field.
StringBuilder buffer = ConstraintHelpers.builderOf('\0');
while (context.hasMoreCharacters()) {
// The current character is always taken before the look-ahead, and the loop stops on the first
// look-ahead result other than 5, setting newEncoding to 0.
char c = context.currentChar();
buffer.append(c);
context.pos++;
int lookAheadTest = EncodingModes.lookAheadTest(context.message, context.pos, 5);
if (lookAheadTest != 5) {
context.newEncoding = 0;
break;
}
}
int dataCount = buffer.length() - 1;
// Codewords in use after this run: the current count, the data, and one header slot.
int newMode = context.codewordCount() + dataCount + 1;
context.updateSymbolInfo(newMode);
boolean lastCharShifted = context.symbolInfo.dataCapacity - newMode > 0;
// The length header is set only if characters remain or the symbol still has spare capacity;
// otherwise slot 0 keeps the '\0' placeholder.
if (context.hasMoreCharacters() || lastCharShifted) {
if (dataCount <= 249) {
buffer.setCharAt(0, (char) dataCount);
} else if (dataCount <= 1555) {
buffer.setCharAt(0, (char) ((dataCount / 250) + 249));
buffer.insert(1, (char) (dataCount % 250));
} else {
throw new IllegalStateException("Message length not in valid ranges: " + dataCount);
}
}
int i = 0;
int length = buffer.length();
while (i < length) {
char c2 = buffer.charAt(i);
// Pseudo-random 255-state randomisation of each codeword.
int i2 = c2 + ((((context.codewordCount() + 1) * 149) % 255) + 1);
if (i2 > 255) {
i2 -= 256;
}
context.writeCodeword((char) i2);
i++;
}
}
@Override
public Object newConcurrentMap() {
return new ConcurrentHashMap();
}
@Override
public JavaLocaleWrapper localeFromTag(String languageTag) {
Intrinsics.checkNotNullParameter(languageTag, "languageTag");
Locale forLanguageTag = Locale.forLanguageTag(languageTag);
Intrinsics.checkNotNullExpressionValue(forLanguageTag, "forLanguageTag(languageTag)");
return new JavaLocaleWrapper(forLanguageTag);
}
@Override
public Iterable getSupertypes(Object object) {
// Throws ClassCastException if object is not a ClassInfo.
Collection<TypeInfo> supertypes = ((ClassInfo) object).getTypeConstructor().getSupertypes();
Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
// Supertypes whose ClassifierMapper result is null are dropped from the sequence.
MappedSequence typeSequence = UserDetailsContinuation.mapNotNull(CollectionsKt2.asSequence(supertypes), ClassifierMapper.INSTANCE);
return new SequenceIterable(typeSequence);
}
@Override
public CryptoKey parseAesCmacParameters(SerializedKey keyTemplate) {
try {
KeyParser parametersParser = CmacSerializations.parametersParser;
// This IllegalArgumentException is raised outside the inner try, so it escapes unchanged rather
// than becoming a GeneralSecurityException.
if (!((ProtoSerializedKey) keyTemplate).typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
}
try {
CmacKeyProto aesCmacKey = CmacKeyProto.parseFrom(((ProtoSerializedKey) keyTemplate).value, ParseRegistry.empty);
if (aesCmacKey.getVersion() != 0) {
throw new GeneralSecurityException("Only version 0 keys are accepted");
}
CmacParametersBuilder builder = new CmacParametersBuilder();
// The key size comes from the stored key bytes' length, and the tag size from the key's own
// params.
builder.setKeySizeBytes(aesCmacKey.getKeyValue().size());
builder.setTagSizeBytes(aesCmacKey.getParams().getTagSize());
PrefixType outputPrefixType = ((ProtoSerializedKey) keyTemplate).outputPrefixType;
// Ordinals 1 to 4 map to the four variants. Any other ordinal, including 0, is rejected with the
// prefix type's number in the message.
switch (outputPrefixType.ordinal()) {
case 1:
builder.variant = CmacVariant.TINK;
break;
case 2:
builder.variant = CmacVariant.LEGACY;
break;
case 3:
builder.variant = CmacVariant.NO_PREFIX;
break;
case 4:
builder.variant = CmacVariant.CRUNCHY;
break;
default:
throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.number());
}
CmacParameters params = builder.build();
CmacKeyBuilder keyBuilder = new CmacKeyBuilder();
keyBuilder.parameters = params;
keyBuilder.keyBytes = ItemCheckoutServices.wrap(aesCmacKey.getKeyValue().toByteArray());
keyBuilder.idRequirement = ((ProtoSerializedKey) keyTemplate).idRequirement;
CryptoKey key = keyBuilder.build();
return key;
} catch (ProtoParseException | IllegalArgumentException e) {
throw new GeneralSecurityException("Parsing AesCmacKey failed");
}
} catch (Throwable thrown) {
// Rethrows everything unchanged, letting the checked GeneralSecurityException leave a method that
// does not declare it.
throw sneakyThrow(thrown);
}
}
public boolean isLoggable(int level) {
// Levels 4 and above always pass. Lower levels pass only when Log.isLoggable enables the tag, so
// logWarning always writes and logDebug usually does not.
return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
}
@Override
public void onFailure(Exception exception) {
// The failure is logged only, and not rethrown.
AssetPackSync.logger.info(String.format("Could not sync active asset packs. %s", exception));
}
public void logDebug(String msg) {
if (isLoggable(3)) {
Log.d("FirebaseCrashlytics", msg, (Throwable) null);
}
}
@Override
public Object get() {
List list = FlagDefaults.values;
return FlagSupplier.instance.get().get();
}
public AppHelpers() {
}
public AppHelpers(int ignored) {
}
public static void square(long[] x, long[] z) {
long[] tt = new long[9];
squareWide(x, tt);
reduceWide(tt, z);
}
/**
 * At least one squaring always happens. Example: n = 3 squares and reduces three times; n ≤ 0
 * still squares once.
 */
public static void squareRepeated(int n, long[] x, long[] z) {
long[] tt = new long[9];
squareWide(x, tt);
while (true) {
reduceWide(tt, z);
n--;
if (n > 0) {
squareWide(z, tt);
} else {
return;
}
}
}
/**
 * Addition in this binary field is XOR. Nine words are touched, so all three arrays need at least
 * nine entries, which also fits unreduced wide values.
 */
public static void addFieldElements(long[] x, long[] y, long[] z) {
z[0] = x[0] ^ y[0];
z[1] = x[1] ^ y[1];
z[2] = x[2] ^ y[2];
z[3] = x[3] ^ y[3];
z[4] = x[4] ^ y[4];
z[5] = x[5] ^ y[5];
z[6] = x[6] ^ y[6];
z[7] = x[7] ^ y[7];
z[8] = x[8] ^ y[8];
}
// Splits five 64-bit words into five 57-bit limbs.
public static void toBitLimbs(long[] x, long[] z) {
long l0 = x[0];
long l1 = x[1];
long l2 = x[2];
long l3 = x[3];
long l4 = x[4];
// The mask is 2^57 − 1. Limb i holds bits 57·i to 57·i+56; for example, z[1] takes the top 7 bits
// of word 0 and the low 50 of word 1. z[4] is left unmasked and keeps every bit from 228 upward.
z[0] = l0 & 144115188075855871L;
z[1] = ((l1 << 7) ^ (l0 >>> 57)) & 144115188075855871L;
z[2] = ((l2 << 14) ^ (l1 >>> 50)) & 144115188075855871L;
z[3] = ((l3 << 21) ^ (l2 >>> 43)) & 144115188075855871L;
z[4] = (l4 << 28) ^ (l3 >>> 36);
}
// Carry-less multiplication of two limbs using a 3-bit window table kept in r.
public static void multiplyBits(long[] r, long x, long y, long[] z, int zOff) {
// r[k] becomes the carry-less product of k and y for k = 1 to 7. r[0] is read but not written, so
// it relies on being zero.
r[1] = y;
long k = y << 1;
r[2] = k;
long k2 = r[3] = k ^ y;
r[5] = (r[4] = k << 1) ^ y;
r[7] = (r[6] = k2 << 1) ^ y;
// Bits 0–2 of x are handled first. The loop then takes 9 bits per pass, as three 3-bit windows, at
// shifts 48, 39, 30, 21, 12 and 3, which covers bits 3–56.
long u = r[((int) x) & 7];
long v = 0;
int shift = 48;
do {
int w = (int) (x >>> shift);
long h = r[w & 7] ^ (r[(w >>> 3) & 7] << 3);
long h2 = h ^ (r[(w >>> 6) & 7] << 6);
u ^= h2 << shift;
// Java keeps only the low 6 bits of a long shift count, so -shift acts as 64−shift and v gathers
// the bits pushed above bit 63.
v ^= h2 >>> (-shift);
} while ((shift -= 9) > 0);
// Restores product bits that the 64-bit shifts inside h2 drop. It is nonzero only when bit 56 of y
// is set.
long j = (x & 0x100804020100800L & ((y << 7) >> 63)) >>> 8;
// The 114-bit product is split at bit 57: the low word keeps 57 bits and the rest goes to the next
// word.
z[zOff] = 144115188075855871L & u;
z[zOff + 1] = ((j ^ v) << 7) ^ (u >>> 57);
}
public static void squareWide(long[] x, long[] zz) {
ImageBindings.spreadWords(4, x, zz);
// The int cast keeps only the low 32 bits of x[4], which is enough because reduceWide leaves at
// most 27 bits there.
zz[8] = ImageBindings.spreadInt((int) x[4]);
}
public static void multiplyMod(long[] x, long[] y, long[] z) {
// A fresh array keeps tt[0] zero, as the window table in multiplyBits requires.
long[] tt = new long[10];
multiplyFieldElements(x, y, tt);
reduceWide(tt, z);
}
// Reduces a nine-word product back to five words.
public static void reduceWide(long[] zz, long[] z) {
long z0 = zz[0];
long z1 = zz[1];
long z2 = zz[2];
long z3 = zz[3];
long z4 = zz[4];
long z5 = zz[5];
long z6 = zz[6];
long z7 = zz[7];
long z8 = zz[8];
// Folds the bits of z8 that land back in word 4 before the top part of word 4 is taken.
long t = z4 ^ ((((z8 >>> 27) ^ (z8 >>> 22)) ^ (z8 >>> 20)) ^ (z8 >>> 15));
// t2 holds the bits of word 4 above bit 27, meaning above bit 283 overall (4·64+27).
long t2 = t >>> 27;
// A bit at 283+k folds to k, k+5, k+7 and k+12. For words 5 to 8, this becomes left shifts of 37,
// 42, 44 and 49 into the word four lower, with the spill-over shifted right into the word three
// lower.
z[0] = ((((z0 ^ (z5 << 37)) ^ (z5 << 42)) ^ (z5 << 44)) ^ (z5 << 49)) ^ (t2 ^ (((t2 << 5) ^ (t2 << 7)) ^ (t2 << 12)));
z[1] = ((z1 ^ (z6 << 37)) ^ (z6 << 42)) ^ (z6 << 44);
z[1] = (((z[1] ^ (z6 << 49)) ^ (z5 >>> 27)) ^ (z5 >>> 22)) ^ (z5 >>> 20);
z[1] = z[1] ^ (z5 >>> 15);
z[2] = ((z2 ^ (z7 << 37)) ^ (z7 << 42)) ^ (z7 << 44);
z[2] = (((z[2] ^ (z7 << 49)) ^ (z6 >>> 27)) ^ (z6 >>> 22)) ^ (z6 >>> 20);
z[2] = z[2] ^ (z6 >>> 15);
z[3] = ((z3 ^ (z8 << 37)) ^ (z8 << 42)) ^ (z8 << 44);
z[3] = (((z[3] ^ (z8 << 49)) ^ (z7 >>> 27)) ^ (z7 >>> 22)) ^ (z7 >>> 20);
z[3] = z[3] ^ (z7 >>> 15);
// Only the low 27 bits stay in the top word, so a result holds at most 283 bits.
z[4] = t & 134217727;
}
// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
// T is inferred as RuntimeException at the call site and the cast is erased, so the original
// throwable is thrown as it is; the return type only lets callers write throw.
throw (T) thrown;
}
}
