package text

import app.text.Affinity
import app.text.TextIndex

/** This index packed with its affinity, as TextIndex.encode packs it. */
fun Int.encode(affinity: Affinity): Int = TextIndex.encode(this, affinity)
