/*
 * Turns a media Format into a short, readable track label built from string resources.
 * getTrackName first settles the track type, then builds a video label from roles, resolution and
 * bitrate, an audio label from language, channel layout and bitrate, or for any other type a
 * language label. The helpers return empty strings for missing parts and joinParts skips them, so
 * no separator is left dangling. An all-empty result becomes the unknown-track string.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import mediautil.Format;
import com.ralravio.tokyocatch.R;

import java.util.Locale;
import java.util.Objects;

import mediautil.DeviceUtil;
import mediautil.MimeTypeUtil;

public final class TrackLabelFormatter implements TrackNameProvider {

    public final Resources resources;

    public TrackLabelFormatter(Resources resources) {
        // A null Resources fails here at construction rather than at first use.
        this.resources = Objects.requireNonNull(resources);
    }

    @Override
    public final String getTrackName(Format format) {
        int trackType = MimeTypeUtil.getTrackType(format.l);
        // The fallback order matters. A video MIME type wins over an audio one. Then either of the
        // fields later read as width and height implies video, and then the channel-count field or
        // format.z implies audio. Otherwise the type stays unknown and only a language label is
        // built.
        if (trackType == C.TRACK_TYPE_UNKNOWN) {
            if (MimeTypeUtil.getVideoMimeType(format.i) != null) {
                trackType = C.TRACK_TYPE_VIDEO;
            } else if (MimeTypeUtil.getAudioMimeType(format.i) != null) {
                trackType = C.TRACK_TYPE_AUDIO;
            } else if (format.q != Format.NO_VALUE || format.r != Format.NO_VALUE) {
                trackType = C.TRACK_TYPE_VIDEO;
            } else if (format.y != Format.NO_VALUE || format.z != Format.NO_VALUE) {
                trackType = C.TRACK_TYPE_AUDIO;
            }
        }
        String trackName;
        if (trackType == C.TRACK_TYPE_VIDEO) {
            int width = format.q;
            int height = format.r;
            // Resolution appears only when both values are known; e.g. 1920 and 1080 fill
            // exo_track_resolution.
            trackName = joinParts(
                    formatRoles(format),
                    width != Format.NO_VALUE && height != Format.NO_VALUE
                            ? resources.getString(R.string.exo_track_resolution, width, height) : "",
                    buildBitrateString(format));
        } else if (trackType == C.TRACK_TYPE_AUDIO) {
            String languageString = buildLanguageString(format);
            int channelCount = format.y;
            String channelString = "";
            // NO_VALUE and counts below 1 give no channel part. 6 and 7 both read as 5.1 and 8 as
            // 7.1, while 3–5 and anything above 8 get the generic surround string.
            if (channelCount != Format.NO_VALUE && channelCount >= 1) {
                switch (channelCount) {
                    case 1:
                        channelString = resources.getString(R.string.exo_track_mono);
                        break;
                    case 2:
                        channelString = resources.getString(R.string.exo_track_stereo);
                        break;
                    case 6:
                    case 7:
                        channelString = resources.getString(R.string.exo_track_surround_5_point_1);
                        break;
                    case 8:
                        channelString = resources.getString(R.string.exo_track_surround_7_point_1);
                        break;
                    default:
                        channelString = resources.getString(R.string.exo_track_surround);
                        break;
                }
            }
            trackName = joinParts(languageString, channelString, buildBitrateString(format));
        } else {
            trackName = buildLanguageString(format);
        }
        // Every part was empty, so the unknown-track string is used.
        if (trackName.length() == 0) {
            trackName = resources.getString(R.string.exo_track_unknown);
        }
        return trackName;
    }

    public final String buildLanguageString(Format format) {
        String language = format.c;
        // An empty or undetermined language gives no display name, so the label falls back to the
        // roles and then to format.b if that is non-empty.
        boolean languageIsUndetermined = TextUtils.isEmpty(language) || C.LANGUAGE_UNDETERMINED.equals(language);
        // API 21 and up parse a BCP 47 tag with forLanguageTag, so tags such as en-US resolve;
        // older devices treat the whole string as a language code.
        String languageString = languageIsUndetermined ? ""
                : DeviceUtil.SDK_INT >= 21 ? Locale.forLanguageTag(language).getDisplayName(DeviceUtil.getDisplayLocale())
                : new Locale(language).getDisplayName(DeviceUtil.getDisplayLocale());
        if (!TextUtils.isEmpty(languageString)) {
            try {
                // Only the first code point is upper-cased, in the display locale, so a leading
                // surrogate pair stays whole; e.g. français becomes Français.
                int firstCodePoint = languageString.offsetByCodePoints(/* index= */ 0, /* codePointOffset= */ 1);
                languageString = languageString.substring(/* beginIndex= */ 0, firstCodePoint).toUpperCase(DeviceUtil.getDisplayLocale())
                        + languageString.substring(firstCodePoint);
            } catch (IndexOutOfBoundsException unused) {
            }
            // A known language comes first, then the roles; e.g. English with the commentary flag
            // gives two parts joined by exo_item_list.
            return joinParts(languageString, formatRoles(format));
        }
        String label = formatRoles(format);
        if (TextUtils.isEmpty(label)) {
            label = TextUtils.isEmpty(format.b) ? "" : format.b;
        }
        return label;
    }

    /**
     * Adds one label for each role flag that is set, in a fixed order: alternate, supplementary,
     * commentary, closed captions. Caption and describes-music-and-sound share one label, so
     * having both set adds it only once.
     */
    public final String formatRoles(Format format) {
        String roles = "";
        if ((format.e & C.ROLE_FLAG_ALTERNATE) != 0) {
            roles = joinParts(roles, resources.getString(R.string.exo_track_role_alternate));
        }
        if ((format.e & C.ROLE_FLAG_SUPPLEMENTARY) != 0) {
            roles = joinParts(roles, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.e & C.ROLE_FLAG_COMMENTARY) != 0) {
            roles = joinParts(roles, resources.getString(R.string.exo_track_role_commentary));
        }
        if ((format.e & (C.ROLE_FLAG_CAPTION | C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND)) != 0) {
            roles = joinParts(roles, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return roles;
    }

    /**
     * The value is divided by 1,000,000 as a float before formatting; e.g. 1500000 becomes 1.5.
     */
    public final String buildBitrateString(Format format) {
        int bitrate = format.h;
        return bitrate == Format.NO_VALUE ? ""
                : resources.getString(R.string.exo_track_bitrate, bitrate / 1_000_000f);
    }

    /**
     * Empty parts are skipped, and each later part wraps the text so far with exo_item_list, so A,
     * B, C become item_list(item_list(A, B), C). A null part throws NullPointerException on
     * length.
     */
    public final String joinParts(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = resources.getString(R.string.exo_item_list, joined, part);
                }
            }
        }
        return joined;
    }

}
