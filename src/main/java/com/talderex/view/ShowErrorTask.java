package com.talderex.view;

/**
 * Nothing to show, or the page could not be read: a hint whose tap retries.
 */
class ShowErrorTask implements Runnable {
    final ErrorHintView view;

    ShowErrorTask(ErrorHintView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.emptyView == null) {
            view.emptyView = ShowRetryTask.hintText(view, "暂无内容，点击重试");
        }
        ShowRetryTask.put(view, view.emptyView);
    }
}
