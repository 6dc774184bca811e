/*
 * Pager adapter for MainActivity that returns caller-supplied fragments by position under a fixed
 * list of eight tab titles. The FragmentStatePagerAdapter base creates fragments and saves their
 * state as pages scroll in and out.
 */
package com.talderex.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class MainPagerAdapter extends FragmentStatePagerAdapter{
	final MainActivity mainActivity;
	List<Fragment> fragments;
	private String[] titles = new String[] { "所有", "微拍福利", "大胸妹", "小翘臀",
			"黑丝妹", "美腿控", "小清新","大杂烩" };

	public MainPagerAdapter(MainActivity mainActivity,FragmentManager fm,ArrayList fragments) {
		super(fm);
		this.mainActivity=mainActivity;
		this.fragments=fragments;
	}
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and re-create every page on each
		// notifyDataSetChanged, rather than keep the existing fragments.
		return POSITION_NONE;
	}
	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}
}
