package com.ixnevio.yongyin.stub;

import java.util.List;

/** Test fixture: the server stand-in's own slot table, so tests can store a slot's photos directly. */
public final class StubSeed {
    private StubSeed() {
    }

    /** The call that hands out the object keys of a slot flag such as "A2_1". */
    public static String keyCall(String flag) {
        return StubServer.NEEDS.get(needIds(flag).get(0))[0];
    }

    public static List<String> needIds(String flag) {
        return StubServer.FLAGS.get(flag);
    }
}
