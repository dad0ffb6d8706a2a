package com.priratra.backend;

/** Test-only: plays the payment provider, in the backend's data. Nothing outside the tests pays. */
public class TestVip {
    // The backend of this run, in whichever Robolectric sandbox started it
    static Backend backend(String method, Object arg) throws Exception {
        Object b = System.getProperties().get("backend");
        if (!(b instanceof Backend)) { // started in another sandbox: run this there
            b.getClass().getClassLoader().loadClass(TestVip.class.getName()).getMethod(method, arg.getClass()).invoke(null, arg);
            return null;
        }
        return (Backend) b;
    }

    /** Makes a user VIP as a paid permanent order would. */
    public static void grant(Integer uid) throws Exception {
        Backend be = backend("grant", uid);
        if (be != null) synchronized (be) {
            be.orders.add(Backend.obj("uid", uid, "sku", "193", "paid", true, "paytime", Backend.now()));
        }
    }

    /** The provider's notice that order id is paid (Google: that its receipt is valid). */
    public static void paid(String id) throws Exception {
        Backend be = backend("paid", id);
        if (be != null) synchronized (be) {
            be.paidIds.add(id);
            for (org.json.JSONObject o : be.orders) if (id.equals(o.optString("id"))) o.put("paid", true).put("paytime", Backend.now());
        }
    }
}
