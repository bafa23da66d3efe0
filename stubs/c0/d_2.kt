// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent under its obfuscated name
// (shape only, for dead code c0/*.kt): V brings the bounds that block gives into view.
package c0

interface d_2 {
    suspend fun V(coordinates: r1.s_2, block: () -> Any?)
}
