/*
 * Bundles several unrelated callback roles into one object that carries only the int kind. The
 * methods f and onResult branch on kind. f rebuilds either a t object or a TrackGroups from a
 * Bundle, and onResult starts either rule loading or monitoring. invoke forwards kind itself to a
 * listener's H. Every other method acts the same whatever kind holds: decode turns a serialized
 * AES-GCM key into a key object, and apply merges cursor blobs. Nothing is shared between calls
 * except static fields of other classes.
 */
package app.media.internal;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.t;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;
import com.stripe.core.hardware.status.ReaderInfo;

import app.bytes.SecureBytes;
import app.crash.CrashGuard;
import app.crypto.EncodedKey;
import app.crypto.KeyDecoder;
import app.crypto.KeyFormat;
import app.crypto.ProtoEncodedKey;
import app.crypto.aead.AesGcmKey;
import app.crypto.aead.AesGcmKeys;
import app.crypto.aead.AesGcmParams;
import app.crypto.proto.AesGcmKeyProto;
import app.crypto.proto.OutputPrefixType;
import app.decoding.FrameDecoder;
import app.encoding.PayloadEncoding;
import app.extractor.ExtractorSource;
import app.extractor.StreamExtractor;
import app.extractor.basic.BasicStreamExtractor;
import app.features.FeatureGate;
import app.keys.ParsedKey;
import app.media.tracks.TrackGroupItem;
import app.media.tracks.TrackGroups;
import app.media.util.Action;
import app.media.util.BundleHelper;
import app.monitoring.MonitorBootstrap;
import app.monitoring.PeriodicChecker;
import app.protobuf.ExtensionRegistry;
import app.protobuf.ProtoParseException;
import app.reactive.ItemPredicate;
import app.rules.RuleRegistry;
import app.sdk.SdkConfig;
import app.sdk.SessionIdProvider;
import app.secret.KeyMaterial;
import app.storage.EventStore;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/* Stateless handler implementing several callback interfaces; kind selects the behaviour where it matters. */
public final class CompositeHandler implements Action.Invocable,
                                   FeatureGate.Callback,
                                   EventStore.CursorFunction,
                                   f_2.a_2,
                                   com.google.android.exoplayer2.drm.f_2.b_2,
                                   ExtractorSource,
                                   FrameDecoder.FrameFilter,
                                   KeyDecoder.DecodeFunction,
                                   ItemPredicate {
   /**
    * Fixed at construction. f treats 3 apart from every other value, onResult treats 0 apart from
    * every other value, and invoke passes the number itself as the argument to H.
    */
   public final int kind;

   public CompositeHandler(int kind) {
      this.kind = kind;
   }

   /* Concatenates the blob in the first column of every row. */
   @Override
   public Object apply(Object object) {
      // The cursor is advanced with moveToNext until it returns false, so rows are read from its
      // current position to the end; any argument that is not a Cursor throws ClassCastException.
      Cursor cursor = (Cursor) object;
      PayloadEncoding encoding = EventStore.defaultEncoding;
      ArrayList arrayList = new ArrayList();
      int i = 0;
      while (cursor.moveToNext()) {
         byte[] blob = cursor.getBlob(0);
         arrayList.add(blob);
         // The running total i is the exact size the result needs; with no rows it stays 0 and a
         // zero-length array is returned.
         i += blob.length;
      }
      byte[] result = new byte[i];
      int i2 = 0;
      for (int i3 = 0; i3 < arrayList.size(); i3++) {
         byte[] chunk = (byte[]) arrayList.get(i3);
         // i2 is the write offset. With blobs of 3 and 5 bytes, the first lands at 0..2, i2
         // becomes 3, and the second fills 3..7 of the 8-byte result, so rows keep cursor order.
         System.arraycopy(chunk, 0, result, i2, chunk.length);
         i2 += chunk.length;
      }
      return result;
   }

   @Override
   public StreamExtractor[] createExtractors(Uri uri, Map map) {
      // The Uri and map are ignored, so this gives the same single basic extractor as the
      // no-argument overload.
      return createExtractors();
   }

   @Override
   public ParsedKey decode(EncodedKey serialization) throws GeneralSecurityException {
      // The cast means only ProtoEncodedKey serializations are handled; any other EncodedKey
      // throws ClassCastException before any check runs.
      ProtoEncodedKey keyData = (ProtoEncodedKey) serialization;
      KeyFormat keyFormat = AesGcmKeys.format;
      // A wrong type URL raises IllegalArgumentException rather than GeneralSecurityException, so
      // callers catching only the latter will not see it.
      if (keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
         try {
            // Parsing uses an empty extension registry; a malformed value surfaces as
            // ProtoParseException and is rethrown below as a GeneralSecurityException.
            AesGcmKeyProto keyProto = AesGcmKeyProto.parseFrom(keyData.value, ExtensionRegistry.empty());
            if (keyProto.getVersion() == 0) {
               int size = keyProto.getKeyValue().size();
               // Key length is in bytes, so 16, 24 and 32 correspond to AES-128, -192 and -256. A
               // 20-byte key throws InvalidAlgorithmParameterException, which is itself a
               // GeneralSecurityException.
               if (size == 16 || size == 24 || size == 32) {
                  Integer keySize = size;
                  // IV and tag sizes are fixed at 12 and 16 bytes here; the serialized key does
                  // not supply them.
                  Integer ivSize = 12;
                  Integer tagSize = 16;
                  OutputPrefixType outputPrefixType = keyData.outputPrefixType;
                  // The mapping is by ordinal: 1 gives PREFIXED, 2 and 4 both give
                  // LEGACY_PREFIXED, 3 gives UNPREFIXED, and any other ordinal, 0 included, throws
                  // with the enum's value in the message.
                  int ordinal = outputPrefixType.ordinal();
                  AesGcmParams.Variant variant = null;
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal == 3) {
                           variant = AesGcmParams.Variant.UNPREFIXED;
                        } else if (ordinal == 4) {
                           variant = AesGcmParams.Variant.LEGACY_PREFIXED;
                        } else {
                           throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.value());
                        }
                     } else {
                        variant = AesGcmParams.Variant.LEGACY_PREFIXED;
                     }
                  } else {
                     variant = AesGcmParams.Variant.PREFIXED;
                  }
                  if (keySize == null) {
                     throw new GeneralSecurityException("Key size is not set");
                  } else if (ivSize == null) {
                     throw new GeneralSecurityException("IV size is not set");
                  } else if (tagSize != null) {
                     // Parameters, key bytes and the serialization's keyId are all set on the
                     // builder before build, so the returned key carries the keyId of the input.
                     AesGcmParams parameters = new AesGcmParams(keySize, ivSize, tagSize, variant);
                     AesGcmKey.Builder builder = new AesGcmKey.Builder();
                     builder.parameters = parameters;
                     byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                     builder.keyMaterial = new KeyMaterial(SecureBytes.copyOf(keyBytes));
                     builder.keyId = keyData.keyId;
                     return builder.build();
                  } else {
                     throw new GeneralSecurityException("Tag size is not set");
                  }
               } else {
                  throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", new Object[]{Integer.valueOf(size)}));
               }
            } else {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
         } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
         }
      } else {
         throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
      }
   }

   @Override
   public StreamExtractor[] createExtractors() {
      // A fresh one-element array holding a new BasicStreamExtractor is built on every call, so
      // separate calls never share an extractor instance.
      return new StreamExtractor[]{new BasicStreamExtractor()};
   }

   @Override
   public f_2 f(Bundle bundle) {
      // Kind 3 builds a t from the bundle; every other kind falls to the TrackGroups branch, not
      // just one particular value.
      switch (this.kind) {
         case 3:
            // Every key is produced by t.a; each CharSequence field is copied as-is and is null
            // when its key is absent.
            t.a_2 builder = new t.a_2();
            builder.a = bundle.getCharSequence(t.a(0));
            builder.b = bundle.getCharSequence(t.a(1));
            builder.c = bundle.getCharSequence(t.a(2));
            builder.d = bundle.getCharSequence(t.a(3));
            builder.e = bundle.getCharSequence(t.a(4));
            builder.f = bundle.getCharSequence(t.a(5));
            builder.g = bundle.getCharSequence(t.a(6));
            byte[] byteArray = bundle.getByteArray(t.a(10));
            Integer num = null;
            // containsKey is checked first because getInt returns 0 for an absent key; this way an
            // absent entry leaves num null instead of 0.
            if (bundle.containsKey(t.a(29))) {
               num = Integer.valueOf(bundle.getInt(t.a(29)));
            }
            // The byte array is cloned so the built object does not share the array held by the
            // bundle; a missing array stays null.
            builder.j = byteArray == null ? null : byteArray.clone();
            builder.k = num;
            builder.l = (Uri) bundle.getParcelable(t.a(11));
            builder.w = bundle.getCharSequence(t.a(22));
            builder.x = bundle.getCharSequence(t.a(23));
            builder.y = bundle.getCharSequence(t.a(24));
            builder.B = bundle.getCharSequence(t.a(27));
            builder.C = bundle.getCharSequence(t.a(28));
            builder.D = bundle.getCharSequence(t.a(30));
            builder.E = bundle.getBundle(t.a(1000));
            // Nested bundles are decoded through b0_2.a.f only when the key is present and its
            // value is non-null; otherwise h and i keep the builder's defaults.
            if (bundle.containsKey(t.a(8))) {
               Bundle bundle2 = bundle.getBundle(t.a(8));
               if (bundle2 != null) {
                  builder.h = (b0_2) b0_2.a.f(bundle2);
               }
            }
            if (bundle.containsKey(t.a(9))) {
               Bundle bundle3 = bundle.getBundle(t.a(9));
               if (bundle3 != null) {
                  builder.i = (b0_2) b0_2.a.f(bundle3);
               }
            }
            // Each int or boolean below is copied only when its key is present, so absent keys
            // leave the builder's own defaults in place rather than writing 0 or false.
            if (bundle.containsKey(t.a(12))) {
               builder.m = bundle.getInt(t.a(12));
            }
            if (bundle.containsKey(t.a(13))) {
               builder.n = bundle.getInt(t.a(13));
            }
            if (bundle.containsKey(t.a(14))) {
               builder.o = bundle.getInt(t.a(14));
            }
            if (bundle.containsKey(t.a(15))) {
               builder.p = bundle.getBoolean(t.a(15));
            }
            if (bundle.containsKey(t.a(16))) {
               builder.q = bundle.getInt(t.a(16));
            }
            if (bundle.containsKey(t.a(17))) {
               builder.r = bundle.getInt(t.a(17));
            }
            if (bundle.containsKey(t.a(18))) {
               builder.s = bundle.getInt(t.a(18));
            }
            if (bundle.containsKey(t.a(19))) {
               builder.t = bundle.getInt(t.a(19));
            }
            if (bundle.containsKey(t.a(20))) {
               builder.u = bundle.getInt(t.a(20));
            }
            if (bundle.containsKey(t.a(21))) {
               builder.v = bundle.getInt(t.a(21));
            }
            if (bundle.containsKey(t.a(25))) {
               builder.z = bundle.getInt(t.a(25));
            }
            if (bundle.containsKey(t.a(26))) {
               builder.A = bundle.getInt(t.a(26));
            }
            return new t(builder);
         default:
            TrackGroups empty = TrackGroups.EMPTY;
            // The list is stored under key "0", which is what Integer.toString(0, 36) yields. With
            // no list, an empty TrackGroups is built; otherwise each entry is converted with
            // TrackGroupItem.CREATOR and the results are passed as an array.
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
            return parcelableArrayList == null ? new TrackGroups() : new TrackGroups((TrackGroupItem[]) BundleHelper.fromBundles(TrackGroupItem.CREATOR, parcelableArrayList).toArray(new TrackGroupItem[0]));
      }
   }

   @Override
   public void onResult(boolean z) {
      // A false result does nothing in either branch; only true triggers work.
      switch (this.kind) {
         case 0:
            if (z) {
               RuleRegistry ruleRegistry = RuleRegistry.INSTANCE;
               // rulesLoaded is set before loadRules runs, so it stays true even when loadRules
               // throws and CrashGuard handles the error.
               if (!CrashGuard.isDisabled(RuleRegistry.class)) {
                  try {
                     RuleRegistry.rulesLoaded = true;
                     RuleRegistry.INSTANCE.loadRules();
                  } catch (Throwable th) {
                     CrashGuard.handle(RuleRegistry.class, th);
                  }
               }
            }
            return;
         default:
            if (z) {
               AtomicBoolean atomicBoolean = MonitorBootstrap.started;
               // Locking on the class together with getAndSet(true) makes the setup run at most
               // once, however many handlers report true; later calls see started already true and
               // skip it.
               synchronized (MonitorBootstrap.class) {
                  if (!CrashGuard.isDisabled(MonitorBootstrap.class)) {
                     try {
                        if (!MonitorBootstrap.started.getAndSet(true)) {
                           SessionIdProvider sessionIdProvider = SessionIdProvider.INSTANCE;
                           // MonitorBootstrap.enable runs only when the SDK feature flag is on,
                           // but the periodic check below is scheduled either way.
                           if (SdkConfig.isFeatureEnabled()) {
                              MonitorBootstrap.enable();
                           }
                           int checkMode = PeriodicChecker.mode;
                           if (!CrashGuard.isDisabled(PeriodicChecker.class)) {
                              try {
                                 // Runs checkTask immediately and then every 500 milliseconds.
                                 // Because started was already set, a failure here is passed to
                                 // CrashGuard under PeriodicChecker and is not retried by later
                                 // calls.
                                 PeriodicChecker.executor.scheduleAtFixedRate(PeriodicChecker.checkTask, 0, 500, TimeUnit.MILLISECONDS);
                              } catch (Throwable th2) {
                                 CrashGuard.handle(PeriodicChecker.class, th2);
                              }
                           }
                        }
                     } catch (Throwable th3) {
                        CrashGuard.handle(MonitorBootstrap.class, th3);
                     }
                  }
               }
            }
            return;
      }
   }

   @Override
   public boolean accepts(int i, int i2, int i3, int i4, int i5) {
      // Rejects every frame, whatever its five arguments.
      return false;
   }

   @Override
   public void release() {}

   @Override
   public void invoke(Object o) {
      // The handler's own kind value is the argument delivered to H.
      int i2 = this.kind;
      ((com.google.android.exoplayer2.z_2.c_2) o).H(i2);
   }

   @Override
   public boolean test(Object object) {
      // The item is cast to ReaderInfo, so any other item type throws ClassCastException;
      // ReactiveReaderStatusListener.a makes the decision itself.
      return ReactiveReaderStatusListener.a((ReaderInfo) object);
   }
}
