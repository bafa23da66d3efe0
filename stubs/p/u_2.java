// Stand-in for androidx.biometric.BiometricPrompt.PromptInfo under its obfuscated name: a title,
// b subtitle, c description, d negative button text, e confirmation required, f device credential
// allowed (legacy), g allowed authenticators.
package p;

public final class u_2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence c;
    public CharSequence d;
    public boolean e;
    public boolean f;
    public int g;
}
