/*
 * Shows a single-choice list of lesson titles, keeps the highlighted row and reports taps with the
 * whole lesson list and the tapped index. Lessons and the selection can be set before the view
 * exists. The list is built from them once in onCreateView, and a stored selection is applied
 * then.
 */
package com.lorlanex.android.tiku.offlinecourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.lorlanex.android.tiku.model.DBLesson;

import java.util.ArrayList;
import java.util.List;

/**
 * The lessons of one version of a course; a tap on a lesson goes to the listener, the playing one
 * is marked.
 */
public class CourseFolderFragment extends Fragment {
    private List<DBLesson> lessons;
    private EventListener eventListener;
    private boolean newLesson;
    /**
     * -1 means no row is highlighted; the value is kept even while there is no view.
     */
    private int selectedPosition = -1;
    private ListView listView;

    public interface EventListener {
        void onItemClick(List<DBLesson> lessons, int position);
    }

    public static CourseFolderFragment newInstance(int courseId) {
        CourseFolderFragment fragment = new CourseFolderFragment();
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setNewLesson(boolean newLesson) {
        this.newLesson = newLesson;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * This is only read when the view is created, so a later call does not refresh a list already
     * shown.
     */
    public void setLessons(List<DBLesson> lessons) {
        this.lessons = lessons;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A negative position is stored but applied to nothing, so it does not clear an existing
        // highlight.
        if (listView != null && position >= 0) {
            listView.setItemChecked(position, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        List<String> titles = new ArrayList<>();
        if (lessons != null) {
            for (DBLesson lesson : lessons) {
                titles.add(lesson.getTitle());
            }
        }
        // Under CHOICE_MODE_SINGLE, the activated layout draws the checked row highlighted.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is highlighted before the listener runs; for example, a tap on
                // row 2 sets selectedPosition to 2.
                setSelectedPosition(position);
                if (eventListener != null) {
                    eventListener.onItemClick(lessons, position);
                }
            }
        });
        setSelectedPosition(selectedPosition);
        return listView;
    }
}
