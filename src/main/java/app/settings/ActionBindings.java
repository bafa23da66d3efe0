/*
 * Creates four static v0.b_2 entries when the class loads, each pairing a fixed integer key with a
 * shared ActionContent and false. ERROR_BINDING holds APPS_ICON and PHONE_BINDING holds
 * MORE_APPS_MESSAGE.
 */
package app.settings;

public abstract class ActionBindings {
   public static final v0.b_2 APPS_BINDING = new v0.b_2(-1565375729, ActionContent.ICON_PLAIN, false);
   public static final v0.b_2 CALL_BINDING;
   public static final v0.b_2 ERROR_BINDING;
   public static final v0.b_2 PHONE_BINDING;

   static {
      CALL_BINDING = new v0.b_2(-2886113, ActionContent.ICON_OUTLINE, false);
      ERROR_BINDING = new v0.b_2(757210547, ActionContent.APPS_ICON, false);
      PHONE_BINDING = new v0.b_2(709316985, ActionContent.MORE_APPS_MESSAGE, false);
   }
}
