package rl;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ZXing's Data Matrix EncoderContext under the name R8 merged it into: the message, position and codewords. */
public class EncodingContext {
    public final String message;
    public int pos;
    public int newEncoding = -1;
    public final List<Character> codewords = new ArrayList<>();
    public final SymbolInfo symbolInfo = new SymbolInfo();

    public EncodingContext(String message) {
        this.message = message;
    }

    public boolean hasMoreCharacters() {
        return pos < message.length();
    }

    public char currentChar() {
        return message.charAt(pos);
    }

    public int codewordCount() {
        return codewords.size();
    }

    public void writeCodeword(char codeword) {
        codewords.add(codeword);
    }

    /** Picks the smallest symbol that holds the given number of codewords. */
    public void updateSymbolInfo(int length) {
        int[] capacities = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696, 816, 1050, 1304, 1558};
        for (int capacity : capacities) {
            if (capacity >= length) {
                symbolInfo.dataCapacity = capacity;
                return;
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + length);
    }

    /** The symbol's size. */
    public static class SymbolInfo {
        public int dataCapacity;
    }
}
