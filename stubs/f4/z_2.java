// Stand-in for androidx.navigation.NavHostController under its obfuscated name (made by
// androidx.navigation.compose.NavHostControllerKt.rememberNavController).
package f4;

public class z_2 extends n_2 {
    public z_2() {
    }
}
