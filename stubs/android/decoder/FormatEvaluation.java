package decoder;

/** Stand-in for ExoPlayer's DecoderReuseEvaluation under the name the copies use. */
public class FormatEvaluation {
    public final String decoderName;
    public final int result;

    public FormatEvaluation(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
