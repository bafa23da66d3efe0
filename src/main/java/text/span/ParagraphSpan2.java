package text.span;

public abstract class ParagraphSpan2 extends FormatSpan {
   /**
    * Type code: baseType with the value 3 ORed in.
    */
   public final int kind = baseType | 3;

   @Override
   public int getType() {
      return this.kind;
   }
}
