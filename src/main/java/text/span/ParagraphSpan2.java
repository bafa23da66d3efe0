package text.span;

public abstract class ParagraphSpan2 extends FormatSpan {
   /**
    * Type code: priority with the value 3 ORed in.
    */
   public final int kind = priority | 3;

   @Override
   public int getSpanFlags() {
      return this.kind;
   }
}
