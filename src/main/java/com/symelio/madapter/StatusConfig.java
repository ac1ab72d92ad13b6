/*
 * Holds the texts and icons of a status footer and drives a FooterAdapter.FooterViewHolder through
 * its loading, error, success and end displays. Each show method draws on statusView when one is
 * attached. Without a view, it only stores the matching code, LOADING, SUCCESS or ERROR, in state.
 * The retry and status listeners and retryEnabled are only stored and returned; nothing in this
 * class calls them.
 */
package com.symelio.madapter;

import androidx.annotation.DrawableRes;

public class StatusConfig {
    @DrawableRes
    public int successIcon= R.drawable.ic_adsuccess;
    public String loadingText="Loading";
    public String errorText="Error";

    @DrawableRes
    public int errorIcon=R.drawable.ic_aderror;
    public String finishedText="Loading finished";
    /**
     * Starts at -1, outside the codes 0 to 2, until updateState or setState writes it. It changes
     * only while no view is attached; show calls on an attached view leave it as it was.
     */
    public int state=-1;
    public RetryListener retryListener;
    public StatusListener statusListener;
    public FooterAdapter.FooterViewHolder statusView;
    public boolean retryEnabled=false;
   public interface StatusListener{
         void onStatusChanged(int status);
    }
    public RetryListener getRetryListener() {
        return retryListener;
    }

    public interface RetryListener{
        void onRetry();
    }

    public void showLoading() {
        if(statusView!=null){
            statusView.showLoading(loadingText);
        }else{
            updateState(LOADING);
        }
    }
    /**
     * The text applies to this one display, and loadingText keeps its value.
     */
    public void showLoading(String text) {
        if(statusView!=null){
            statusView.showLoading(text);
        }else{
            updateState(LOADING);
        }
    }
    public void showError() {
        if(statusView!=null){
            // The error display always pairs its text with errorIcon, including when the text is
            // passed in.
            statusView.showErrorIcon(errorText,errorIcon);
        }else{
            updateState(ERROR);
        }
    }
    public void showError(String text) {
        if(statusView!=null){
            statusView.showErrorIcon(text,errorIcon);
        }else {
            updateState(ERROR);
        }
    }

    public String getErrorText() {
        return errorText;
    }

    @DrawableRes
    public int getErrorIcon() {
        return errorIcon;
    }

    public FooterAdapter.FooterViewHolder getStatusView() {
        return statusView;
    }

    public int getState() {
        return state;
    }

    public String getLoadingText() {
        return loadingText;
    }

    @DrawableRes
    public int getSuccessIcon() {
        return successIcon;
    }

    public String getFinishedText() {
        return finishedText;
    }

    /**
     * Without an attached view, reset does nothing, and it never touches state.
     */
    public void reset() {
        if(statusView!=null){
            statusView.showEnd();
        }
    }

    public StatusListener getStatusListener() {
        return statusListener;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public void showSuccess() {
        // The success display shows finishedText with successIcon.
        if (statusView!=null)
            statusView.showIconText(finishedText,successIcon);
        else{
            updateState(SUCCESS);
        }
    }

    public void setErrorIcon(@DrawableRes int errorIcon) {
        this.errorIcon = errorIcon;
    }

    public void showSuccess(String text) {
        if(statusView!=null)
            statusView.showIconText(text,successIcon);
        else{
            updateState(SUCCESS);
        }
    }
    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    /**
     * Once a view is set, show calls draw on it instead of recording state. Passing null switches
     * back to recording.
     */
    public void setStatusView(FooterAdapter.FooterViewHolder statusView) {
        this.statusView = statusView;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }
    public void setFinishedText(String finishedText) {
        this.finishedText = finishedText;
    }

    public void setSuccessIcon(@DrawableRes int successIcon) {
        this.successIcon = successIcon;
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    final static int LOADING= 0;
    final static int SUCCESS= 1;
    final static int ERROR= 2;

    public final void updateState(int status){
        // Assigns the code only; statusListener is not notified.
        state=status;
    }
}
