package unnamed

import gempacks.GemPack
import gempacks.GemPackContent

public object GemPackMapper : Function1<p7.j_2, GemPack> {
    override fun invoke(reader: p7.j_2): GemPack {
        val fields = GemPack.FIELDS
        // Typename is required, so a missing value throws here; the text and content fields may be
        // null.
        val typename = reader.h(fields[0])!!
        val optionalText = reader.h(fields[1])
        val content: GemPackContent? = reader.g(fields[2], GemPackContentMapper)
        return GemPack(typename, optionalText, content)
    }
}
