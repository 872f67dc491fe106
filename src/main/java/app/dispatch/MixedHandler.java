/*
 * Collects several small callbacks behind one class whose mode picks the behaviour: reading
 * transport contexts or a row check from a database cursor, encoding a message to bytes, creating
 * a stream extractor, rebuilding objects from a Bundle, and reacting in onCompleted. There, mode 0
 * schedules a ModeRunnable on the session executor, while any other mode gathers stored error
 * reports and sends them. The remaining listener methods only cast their argument or forward it to
 * another call.
 */
package app.dispatch;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import source.MediaGroup;

import analytics.AdSession;

import composer.ComposerSetter;

import com.google.android.exoplayer2.z_2;
import com.google.common.collect.m0_2;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;
import com.stripe.core.hardware.status.ReaderInfo;

import session.SessionIdProvider;
import session.SessionSettings;
import session.SessionTokenContinuation;

import safety.CrashGuard;

import checks.Intrinsics;

import core.FeatureManager;
import core.JsonMapper;

import store.EventStore;

import util.BundleUtil;
import util.FlagSet;
import util.ListenerSet;

import extract.Extractor;
import extract.ExtractorFactory;

import transport.Encoding;
import transport.Transformer;

import reactive.Predicate;

import runtime.DefaultTransportContext;
import runtime.TransportContext;

import mapping.PriorityMapping;

import model.Message;

import messages.MessageEncoders;

import encoders.DataEncoder;

import monitor.ErrorMonitor;

import reports.ErrorReport;
import reports.ReportComparator;
import reports.ReportFileFilter;

import collections.ListExtensions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

import parser.StreamExtractor;

public final class MixedHandler
    implements FeatureManager.Callback, EventStore.Function, ListenerSet.Event, com.google.android.exoplayer2.f_2.a_2,
        ListenerSet.IterationFinishedEvent, ExtractorFactory, Transformer, Predicate {

  /**
   * Read by apply, f and onCompleted; the extractor and listener methods ignore it.
   */
  public final int mode;

  public MixedHandler(int mode) {
    this.mode = mode;
  }

  /**
   * Mode 2 turns every remaining cursor row into a transport context, mode 3 advances one row and
   * reports whether it exists, and any other mode encodes a Message.
   */
  @Override
  public final Object apply(Object input) {
    switch(this.mode) {
      case 2: {
        Cursor cursor = (Cursor) input;
        Encoding defaultEncoding = EventStore.defaultEncoding;
        ArrayList contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
          DefaultTransportContext.Builder builder = TransportContext.builder();
          // Columns 1, 2 and 3 hold backend name, priority value and Base64 extras; column 0 is
          // not read here.
          builder.setBackendName(cursor.getString(1));
          builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
          String extras = cursor.getString(3);
          // A null extras column stays null rather than becoming an empty array; flag 0 is
          // Base64.DEFAULT.
          builder.extras = extras == null ? null : Base64.decode(extras, 0);
          contexts.add(builder.build());
        }
        return contexts;
      }
      case 3:
        return ((Cursor) input).moveToNext();
      default: {
        Message message = (Message) input;
        DataEncoder encoder = MessageEncoders.encoder;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
          // If encoding throws IOException, the bytes written before the failure are still
          // returned.
          encoder.encode(message, stream);
        } catch (IOException e) {}
        return stream.toByteArray();
      }
    }
  }

  @Override
  public final Extractor[] createExtractorsFor(Uri uri, Map map) {
    return this.createExtractors();
  }

  /**
   * Each call builds a new array and a new StreamExtractor.
   */
  public final Extractor[] createExtractors() {
    return new Extractor[]{new StreamExtractor()};
  }

  @Override
  public final com.google.android.exoplayer2.f_2 f(Bundle bundle) {
    // Mode 5 reads a Uri, a String and a Bundle stored under keys 0, 1 and 2; every other mode
    // rebuilds a MediaGroup.
    switch(this.mode) {
      case 5: {
        com.google.android.exoplayer2.s_2.h_2.a_2 builder = new com.google.android.exoplayer2.s_2.h_2.a_2();
        builder.a = (Uri) bundle.getParcelable(com.google.android.exoplayer2.s_2.h_2.a(0));
        builder.b = bundle.getString(com.google.android.exoplayer2.s_2.h_2.a(1));
        builder.c = bundle.getBundle(com.google.android.exoplayer2.s_2.h_2.a(2));
        return new com.google.android.exoplayer2.s_2.h_2(builder);
      }
      default: {
        // Integer.toString(0, 36) is "0" and Integer.toString(1, 36) is "1", so the format list
        // and id are stored under the keys "0" and "1".
        ArrayList formatBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
        com.google.common.collect.r_2 formats;
        // Without a format list the group is built from m0_2.e instead of converted bundles.
        if (formatBundles == null) {
          com.google.common.collect.t.b_2 instance = com.google.common.collect.t.b;
          formats = m0_2.e;
        } else {
          formats = BundleUtil.fromBundleList(com.google.android.exoplayer2.o_2.H, formatBundles);
        }

        String id = bundle.getString(Integer.toString(1, 36), "");
        return new MediaGroup(id, (com.google.android.exoplayer2.o_2[]) formats.toArray(new com.google.android.exoplayer2.o_2[0]));
      }
    }
  }

  @Override
  public final void onCompleted(boolean enabled) {
    // Any mode other than 0 sends error reports, while mode 0 schedules background work; in both,
    // a false flag does nothing.
    if (this.mode != 0) {
      if (enabled) {
        SessionIdProvider provider = SessionIdProvider.instance;
        if (SessionSettings.isEnabled() && !JsonMapper.isRestricted()) {
          File reportDir = ComposerSetter.reportDirectory();
          File[] reportFiles;
          // A missing report directory gives an empty file array, so an empty JSON array is still
          // sent.
          if (reportDir == null) {
            reportFiles = new File[0];
          } else {
            reportFiles = reportDir.listFiles(new ReportFileFilter());
            Intrinsics.checkNotNullExpressionValue(reportFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
          }

          ArrayList reports = new ArrayList();
          int count = reportFiles.length;

          for(int index = 0; index < count; ++index) {
            ErrorReport report = new ErrorReport(reportFiles[index]);
            // Reports lacking a message or timestamp are dropped before sorting.
            if (report.message != null && report.timestamp != null) {
              reports.add(report);
            }
          }

          ListExtensions.sortWith(reports, new ReportComparator(0));
          JSONArray array = new JSONArray();

          // At most 1000 reports go into the payload, while the continuation receives the full
          // list; with 1500 valid reports, 1000 are sent and the continuation gets all 1500.
          for(int index = 0; index < reports.size() && index < 1000; ++index) {
            array.put(reports.get(index));
          }

          ComposerSetter.sendReports("error_reports", array, new SessionTokenContinuation(reports));
        }
      }
    } else if (enabled) {
      ErrorMonitor monitor = ErrorMonitor.instance;
      if (!CrashGuard.isDisabled(ErrorMonitor.class)) {
        try {
          try {
            // An Exception from getting the executor or submitting the task is caught below and
            // goes no further; other throwables reach CrashGuard.
            SessionIdProvider.getExecutor().execute(new ModeRunnable(1));
          } catch (Exception e) {
            JsonMapper mapper = JsonMapper.instance;
            SessionIdProvider provider = SessionIdProvider.instance;
          }
        } catch (Throwable e) {
          CrashGuard.handleThrowable(ErrorMonitor.class, e);
        }
      }
    }

  }

  /**
   * The argument must be a ReaderInfo; the result comes from ReactiveReaderStatusListener.b.
   */
  @Override
  public final boolean test(Object readerInfo) {
    return ReactiveReaderStatusListener.b((ReaderInfo) readerInfo);
  }

  /**
   * Only casts the listener, so a listener that is not an AdSession throws ClassCastException; the
   * flags are not read.
   */
  @Override
  public final void onIterationFinished(Object listener, FlagSet flags) {
    AdSession session = (AdSession) listener;
  }

  /**
   * The listener must be a z_2.c_2, on which k is called.
   */
  @Override
  public final void invoke(Object listener) {
    ((z_2.c_2) listener).k();
  }
}
