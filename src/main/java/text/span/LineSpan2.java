package text.span;

public abstract class LineSpan2 extends FormatSpan {
   /**
    * Type code: priority with the value 5 ORed in.
    */
   public final int flags = priority | 5;

   @Override
   public int getSpanFlags() {
      return this.flags;
   }
}
