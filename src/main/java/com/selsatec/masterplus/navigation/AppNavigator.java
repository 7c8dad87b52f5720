/*
 * Starts the app's screens for any caller that gets this navigator by injection, so screens do not
 * build intents to each other's activity classes themselves. Each method builds an explicit intent
 * for one target activity and starts it from the given context. A null context makes every method
 * do nothing. navigateToAppoint is the only one that needs an Activity and waits for a result, and
 * navigateToFreeLove is the only one that adds an extra.
 */
package com.selsatec.masterplus.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.master.AppointMasterActivity;
import com.selsatec.masterplus.view.business.master.RecommendMasterActivity;
import com.selsatec.masterplus.view.business.user.AttentionActivity;
import com.selsatec.masterplus.view.business.user.FreeLoveActivity;
import com.selsatec.masterplus.view.business.user.LoginActivity;
import com.selsatec.masterplus.view.business.user.VerifyActivity;
import com.selsatec.masterplus.view.business.zen.AnswerDetailActivity;
import com.selsatec.masterplus.view.business.zen.FreeQuestionActivity;
import com.selsatec.masterplus.view.business.zen.QuestionActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked singleton for the injecting component, and it holds no fields, so one instance can serve
 * every screen that calls getNavigator.
 */
@Singleton
public class AppNavigator {
    /**
     * Package-private, so AppNavigator_Factory in the same package builds it for injection.
     */
    @Inject
    AppNavigator() {
    }

    /**
     * The null check covers calls made after a screen has gone. From a context that is not an
     * Activity, Android requires FLAG_ACTIVITY_NEW_TASK, and none of these intents set it, so
     * callers pass an activity.
     */
    public void navigateToHomePage(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, HomeActivity.class);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToLoginPage(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, LoginActivity.class);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToRecommendMasterPage(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, RecommendMasterActivity.class);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToFreeQuestionPage(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, FreeQuestionActivity.class);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToVerify(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, VerifyActivity.class);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Takes Activity because only an Activity has startActivityForResult. The result arrives in
     * that activity's onActivityResult with request code
     * FreeQuestionActivity.FREE_QUESTION_ADD_QUESTION_MASTER, and the caller must match that code
     * there.
     */
    public void navigateToAppoint(Activity context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, AppointMasterActivity.class);
            context.startActivityForResult(intentToLaunch,FreeQuestionActivity.FREE_QUESTION_ADD_QUESTION_MASTER);
        }
    }

    public void navigateToFreeLove(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, FreeLoveActivity.class);
            // Puts PersonType.MASTER under the key "type". An enum value goes into the intent as a
            // Serializable extra.
            intentToLaunch.putExtra("type", FreeLoveActivity.PersonType.MASTER);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToAttention(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, AttentionActivity.class);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToQuestion(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, QuestionActivity.class);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Carries no extras: apart from navigateToFreeLove, each intent here holds only its target
     * class.
     */
    public void navigateToQuestionAnswer(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, AnswerDetailActivity.class);
            context.startActivity(intentToLaunch);
        }
    }


}
