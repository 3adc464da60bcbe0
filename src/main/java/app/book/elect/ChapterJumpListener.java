/*
 * Handles a successful file check by taking its result as a page offset, building the chapter
 * dialog around that offset, and turning chapter picks into pager jumps.
 */
package app.book.elect;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorlavio.dtedu.callback.DTOnCheckFileListener;

import app.widget.ChapterDialog;

//判断完文件是否存在的回调
public class ChapterJumpListener implements DTOnCheckFileListener {

    public final ElectFragment fragment;

    public ChapterJumpListener(ElectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object result) {
        fragment.chapterOffset = (Integer) result;
        fragment.chapterDialog = new ChapterDialog(fragment.context, fragment.totalPages, fragment.bookId);
        // Converts a pager index to a 1-based chapter item; for example, page 12 with an offset of
        // 10 gives item 3.
        int currentChapterItem = fragment.currentPage - fragment.chapterOffset + 1;
        fragment.chapterDialog.currentItem = currentChapterItem;
        fragment.chapterDialog.onChapterSelectedListener = chapter -> jumpToChapter(chapter);
    }

    @Override
    public void error() {

    }

    private void jumpToChapter(String chapter) {
        String chapterJump = chapter.replace("!", "-");
        // This reverses the mapping in success: chapter 3 with an offset of 10 lands on page 12. A
        // tracking broadcast is sent after each jump.
        fragment.pageViewPager.setCurrentItem(fragment.chapterOffset - 1 + Integer.parseInt(chapterJump));
        Intent intent = new Intent("com.booksdk.tracking");
        intent.putExtra("action", "clickCharpterBtn");
        LocalBroadcastManager.getInstance(fragment.context).sendBroadcast(intent);
    }

}
