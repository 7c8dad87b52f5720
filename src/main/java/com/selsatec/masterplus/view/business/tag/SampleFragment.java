/*
 * Fragment that takes its GetTopTags use case from the hosting TagComponent in onCreate; refresh
 * runs that use case with a subscriber whose callbacks only defer to MrSubscriber's defaults.
 */
package com.selsatec.masterplus.view.business.tag;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selsatec.domain.interactor.tag.GetTopTags;
import com.selsatec.domain.model.tag.TagList;
import com.selsatec.masterplus.internal.di.components.TagComponent;
import com.selsatec.masterplus.view.base.MrFragment;

import javax.inject.Inject;

public class SampleFragment extends MrFragment{

	@Inject
	GetTopTags mGetTopTags;

	private void refresh() {
		// This needs mGetTopTags to be set, so it only works after onCreate has run the injection.
		mGetTopTags.execute(new GetTopTagsSubscriber());
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getComponent(TagComponent.class).inject(this);
	}

	private final class GetTopTagsSubscriber extends MrSubscriber<TagList> {
		@Override
		public void onError(Throwable e) {
			super.onError(e);
		}

		@Override
		public void onNext(TagList tagList) {
			super.onNext(tagList);
		}
	}
}
