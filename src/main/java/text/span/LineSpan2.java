package text.span;

public abstract class LineSpan2 extends FormatSpan {
   /**
    * Type code: baseType with the value 5 ORed in.
    */
   public final int flags = baseType | 5;

   @Override
   public int getType() {
      return this.flags;
   }
}
