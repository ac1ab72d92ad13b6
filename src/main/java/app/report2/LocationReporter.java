/*
 * Fills a ReportBuilder with the outcome of a location API call and passes it to two calls on the
 * object returned by OooO0O0_2.OooO0oo(). ReporterBuilder seeds the report with request details
 * and the API name, and build wraps it. reportSuccess or reportError then records the result or
 * error code and the elapsed time before passing the report on.
 */
package app.report2;

import app.util2.ApkUtil;
import com.huawei.hms.location.api.request.BaseLocationReq;
import com.huawei.location.lite.common.report.OooO0O0_2;
import com.huawei.location.lite.common.report.ReportBuilder;

/**
 * Reports the result or error of a location API call.
 */
public class LocationReporter {
    public ReportBuilder builder;

    public LocationReporter(ReportBuilder builder) {
        this.builder = builder;
    }

    public void reportSuccess(String locationDes) {
        builder.setResult(locationDes);
        builder.setCostTime();
        OooO0O0_2.OooO0oo().OooOO0o(builder);
        OooO0O0_2.OooO0oo().OooOOO0(builder);
        // This runs after the two report calls, so they see the builder before the call time is
        // set.
        builder.setCallTime();
    }

    public void reportError(String errorCode) {
        builder.setErrorCode(errorCode);
        builder.setCostTime();
        OooO0O0_2.OooO0oo().OooOO0o(builder);
        OooO0O0_2.OooO0oo().OooOOO0(builder);
    }

    public static class ReporterBuilder {
        public ReportBuilder report;

        public ReporterBuilder() {
            this.report = new ReportBuilder();
        }

        public ReporterBuilder withRequest(BaseLocationReq request) {
            // A null request leaves the transaction, package and app-version fields unset; the API
            // name can still be added.
            if (request != null) {
                this.report.setTransactionID(request.getLocTransactionId());
                this.report.setPackage(request.getPackageName());
                this.report.setCpAppVersion(String.valueOf(ApkUtil.getVersionCodeByName(request.getPackageName())));
            }
            return this;
        }

        public ReporterBuilder withApiName(String apiName) {
            this.report.setApiName(apiName);
            return this;
        }

        public LocationReporter build() {
            return new LocationReporter(this.report);
        }
    }
}
