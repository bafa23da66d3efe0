/*
 * Switch lookup tables indexed by enum ordinal, each slot holding a 1-based case number, so
 * ordinal 2 maps to 3. The arrays are sized from SelectionHandle and DragState, and slots beyond
 * ordinal 2 stay 0.
 */
package app.cursor;

public abstract class EnumSwitchMaps {
   public static final int[] $SwitchMap$app$cursor$EditorOption;
   public static final int[] $SwitchMap$app$cursor$EditorStatus;

   static {
      int[] optionMap = new int[SelectionHandle.values().length];
      try {
         optionMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         optionMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         optionMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$cursor$EditorOption = optionMap;
      int[] statusMap = new int[DragState.values().length];
      try {
         statusMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$cursor$EditorStatus = statusMap;
   }
}
