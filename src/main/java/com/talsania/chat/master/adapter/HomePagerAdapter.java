/*
 * ViewPager2 adapter that serves pages from a fixed list of fragments given by the caller. The
 * page count is the list size, and page n is the fragment at index n.
 */
package com.talsania.chat.master.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomePagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public HomePagerAdapter(@NotNull FragmentManager fragment, @NotNull Lifecycle lifecycle, @NotNull List<Fragment> fragments) {
        super(fragment, lifecycle);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = fragments;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // The stored fragment instance is returned as it is. position must be below getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
