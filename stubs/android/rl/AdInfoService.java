package rl;

/** Stand-in for ZXing's Data Matrix Encoder under the name R8 merged it into. */
public interface AdInfoService {
    void encodeMessage(EncodingContext context);
}
