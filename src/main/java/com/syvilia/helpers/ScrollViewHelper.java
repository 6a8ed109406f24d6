package com.syvilia.helpers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ScrollViewHelper
{
    public static final String TAG = ScrollViewHelper.class.getName();

    /**
     * Call this to fix nested ListView inside ScrollView; sets a touch listener on the ListView
     */
    public void onTouchListView(ListView listView, int listItemsCount)
    {
        int grossHeight = getItemHeightofListView(listView, listItemsCount);
        listView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (v.getParent() != null && grossHeight < listView.getHeight())
                {
                    v.getParent().requestDisallowInterceptTouchEvent(false); // fix to allow scrollview to scroll on parent
                }
                else if (v.getParent() != null && grossHeight > listView.getHeight())
                {
                    v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }

                return false;
            }
        });
    }

    /**
     * Returns gross height of the first itemsCount items in a listView
     */
    public int getItemHeightofListView(ListView listView, int itemsCount)
    {
        ListAdapter adapter = listView.getAdapter();

        int totalItemsHeight = 0;

        for (int i = 0; i < itemsCount; i++)
        {
            View item = adapter.getView(i, null, listView);
            item.measure(UNBOUNDED, UNBOUNDED); // width and height not bounded

            int itemheight = item.getMeasuredHeight();
            totalItemsHeight = totalItemsHeight + itemheight;
        }

        return totalItemsHeight;
    }

    private static final int UNBOUNDED = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
}
