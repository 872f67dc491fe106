/*
 * Groups several small callbacks behind one class: parsing a serialized HMAC key, creating a
 * container extractor, rebuilding objects from a Bundle and starting event tracking when
 * onCompleted receives true. Only f reads the mode, restoring an ad state for mode 4 and selection
 * parameters otherwise. The other methods behave the same for every mode.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import protocol.ExtensionRegistry;
import protocol.InvalidProtocolException;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Map;

import keys.Key;

import safety.CrashGuard;

import hmacproto.HmacKeyProto;

import ads.AdState;

import bytes.Bytes;

import core.FeatureManager;

import extract.Extractor;
import extract.ExtractorFactory;

import container.ContainerExtractor;

import tracking.EventTracker;

import secret.SecretBytes;

import selection.SelectionParameters;

import transport.ScheduleCallback;

import crypto.KeyParser;
import crypto.ParserEntry;
import crypto.ProtoKeySerialization;
import crypto.Serialization;

import mac.HmacKey;
import mac.HmacParameters;
import mac.HmacProtoSerialization;

public final class HmacKeyParser
    implements FeatureManager.Callback, ScheduleCallback, com.google.android.exoplayer2.f_2.a_2, ExtractorFactory,
        KeyParser.ParsingFunction {

  /**
   * Consulted only by f.
   */
  public final int mode;

  public HmacKeyParser(int mode) {
    this.mode = mode;
  }

  /**
   * Ignores the uri and map and returns the same result as createExtractors.
   */
  @Override
  public final Extractor[] createExtractorsFor(Uri uri, Map map) {
    return this.createExtractors();
  }

  /**
   * Converts a serialized key to an HmacKey. The type URL check sits outside the try, so a wrong
   * URL escapes as IllegalArgumentException, while proto decoding errors and
   * IllegalArgumentException raised during building are rethrown as GeneralSecurityException.
   */
  @Override
  public final Key parseKey(Serialization serialization) throws GeneralSecurityException {
    ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
    ParserEntry parser = HmacProtoSerialization.parser;
    if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
      throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
    }
    try {
      HmacKeyProto keyProto = HmacKeyProto.parseFrom(protoSerialization.value, ExtensionRegistry.getEmptyRegistry());
      if (keyProto.getVersion() != 0) {
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      }

      HmacParameters.Builder parametersBuilder = new HmacParameters.Builder();
      // Key size is the byte length of the stored key value, so a 32-byte key value yields
      // parameters with keySize 32.
      parametersBuilder.keySize = keyProto.getKeyValue().size();
      parametersBuilder.tagSize = keyProto.getParams().getTagSize();
      parametersBuilder.hashType = HmacProtoSerialization.toHashType(keyProto.getParams().getHash());
      // The output prefix type comes from the serialization wrapper, not from the proto payload.
      parametersBuilder.variant = HmacProtoSerialization.toVariant(protoSerialization.outputPrefixType);
      HmacParameters parameters = parametersBuilder.build();
      HmacKey.Builder keyBuilder = new HmacKey.Builder();
      keyBuilder.parameters = parameters;
      byte[] keyBytes = keyProto.getKeyValue().toByteArray();
      // The key bytes are copied into a new array before being wrapped in SecretBytes.
      keyBuilder.keyBytes = new SecretBytes(Bytes.copyFrom(keyBytes));
      // The id requirement passes through from the serialization unchanged.
      keyBuilder.idRequirement = protoSerialization.idRequirement;
      return keyBuilder.build();
    } catch (InvalidProtocolException | IllegalArgumentException e) {
      throw new GeneralSecurityException("Parsing HmacKey failed");
    }
  }

  /**
   * Each call returns a new array holding a new ContainerExtractor, so callers never share an
   * extractor instance.
   */
  public final Extractor[] createExtractors() {
    return new Extractor[]{new ContainerExtractor()};
  }

  @Override
  public final com.google.android.exoplayer2.f_2 f(Bundle bundle) {
    switch(this.mode) {
      case 4: {
        // A missing list yields an empty group array; otherwise group i is rebuilt from bundle i,
        // keeping the list order.
        ArrayList groupBundles = bundle.getParcelableArrayList(AdState.keyForField(1));
        AdState.AdGroup[] groups;
        if (groupBundles == null) {
          groups = new AdState.AdGroup[0];
        } else {
          groups = new AdState.AdGroup[groupBundles.size()];

          for(int index = 0; index < groupBundles.size(); ++index) {
            groups[index] = (AdState.AdGroup) AdState.AdGroup.creator.f((Bundle) groupBundles.get(index));
          }
        }

        // Start position and duration fall back to the defaults given here when their keys are
        // absent, and getInt returns 0 for a missing removed count.
        long startPosition = bundle.getLong(AdState.keyForField(2), 0L);
        long duration = bundle.getLong(AdState.keyForField(3), -9223372036854775807L);
        int removedCount = bundle.getInt(AdState.keyForField(4));
        return new AdState(null, groups, startPosition, duration, removedCount);
      }
      // Every mode other than 4 restores SelectionParameters from the bundle.
      default: {
        SelectionParameters defaults = SelectionParameters.DEFAULT;
        return new SelectionParameters(new SelectionParameters.Builder(bundle));
      }
    }
  }

  @Override
  public final void onCompleted(boolean enabled) {
    // Nothing happens on false. On true the enabled flag is set before start is called, and any
    // throwable is passed to CrashGuard.
    if (enabled) {
      EventTracker tracker = EventTracker.instance;
      if (!CrashGuard.isDisabled(EventTracker.class)) {
        try {
          EventTracker.enabled = true;
          EventTracker.instance.start();
        } catch (Throwable e) {
          CrashGuard.handleThrowable(EventTracker.class, e);
        }
      }
    }

  }

  @Override
  public final void onSchedule(Exception e) {
  }
}
