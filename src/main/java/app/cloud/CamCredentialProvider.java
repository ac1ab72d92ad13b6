/*
 * Builds session credentials from the CAMBean singleton's temporary secret id, key, token, begin
 * time and expiry each time the base provider fetches new credentials. It follows the same steps
 * as the bucket provider but reads a different singleton, which must be filled before this
 * provider is used.
 */
package app.cloud;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.obroria.likes.model.CAMBean;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class CamCredentialProvider extends BasicLifecycleCredentialProvider {
    @Override
    @NonNull
    public QCloudLifecycleCredentials fetchNewCredentials() {
        String tmpSecretId = CAMBean.getInstance().getCredentials().getTmpSecretId();
        String tmpSecretKey = CAMBean.getInstance().getCredentials().getTmpSecretKey();
        String sessionToken = CAMBean.getInstance().getCredentials().getSessionToken();
        long beginTime = CAMBean.getInstance().getBeginTime();
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, beginTime, CAMBean.getInstance().getExpiredTime());
    }
}
