/*
 * Stand-in for HMS location's report hub (obfuscated name kept; Huawei's SDK, not served): keeps
 * the events reported to it (OooOO0o: operation events, OooOOO0: statistics) in memory, as there
 * is no analytics server here.
 */
package com.huawei.location.lite.common.report;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OooO0O0_2 {
    private static final OooO0O0_2 INSTANCE = new OooO0O0_2();

    public final List<Map<String, String>> events = new ArrayList<>();
    public final List<Map<String, String>> statistics = new ArrayList<>();

    public static OooO0O0_2 OooO0oo() {
        return INSTANCE;
    }

    public synchronized void OooOO0o(ReportBuilder builder) {
        events.add(new LinkedHashMap<>(builder.fields));
    }

    public synchronized void OooOOO0(ReportBuilder builder) {
        statistics.add(new LinkedHashMap<>(builder.fields));
    }
}
