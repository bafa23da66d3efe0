package u1;

import app.backup.BackupViewModel;

/**
 * R8 lambda group of app actions. Id 19: dismiss the backup screen's restore dialog. Id 13: retry
 * connecting billing (subscription pages).
 */
public final class z0_2 extends g9.h_2 implements f9.a_2 {
    public final int id;
    public final Object value;

    public z0_2(int id, Object value) {
        super(0);
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object c() {
        switch (id) {
            // Backup
            case 19:
                ((BackupViewModel) value).selectedUri.j(null);
                return v8.m_2.a;
            // Subscription pages: retry connecting billing
            case 13:
                ((app.subscription.SubscriptionViewModel) value).connectBilling();
                return v8.m_2.a;
            default:
                throw new IllegalStateException("u1.z0_2 id " + id);
        }
    }
}
