/*
 * A ViewModel for one-tap phone login. The caller sets token, opToken and operator, then
 * loginWithToken puts them into a request map and subscribes to a loginByOnePhone action. The
 * action's response state goes to loginAction, where observers read it. Every action built here
 * shares actionDeDuper, which onCleared disposes.
 */
package com.syvazo.daydance.login;

import kotlin.Unit;

import app.base.viewmodel.BaseViewModel;
import app.network2.ResponseStateReducerLegacy;

import com.ixdatia.android.arch.action.RxActionDeDuper;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import java.util.Map;

import rx.action.ActionBuilder;
import rx.action.ActionFactory;

public final class OneTapLoginAction extends BaseViewModel {
   /**
    * The response state holder that each login action is bound to; observers read the login result
    * from it.
    */
   public final ResponseStateReducerLegacy loginAction = new ResponseStateReducerLegacy(false);
   public String token = "";
   public String opToken = "";
   public String operator = "";
   public String pendingRequestId = "";
   public Account account = new Account();
   public final RxActionDeDuper actionDeDuper;

   @Override
   public void onCleared() {
      super.onCleared();
      // Disposing the deduper when the ViewModel is cleared stops subscriptions it holds from
      // outliving the screen.
      this.actionDeDuper.disposeAll();
   }

   public final ResponseStateReducerLegacy getLoginAction() {
      return loginAction;
   }

   public final Account getAccount() {
      return this.account;
   }

   public final void loginWithToken() {
      Map map = new HashMapReplaceNull<>();
      map.put("token", token);
      map.put("op_token", opToken);
      map.put("operator", operator);
      // Subscribes straight away; the result arrives only through loginAction, not through any
      // return value here.
      ActionFactory.create(builder -> buildOneTapLogin(this, map, (ActionBuilder) builder)).subscribe();
      this.pendingRequestId = "";
   }

   public static final Unit buildOneTapLogin(OneTapLoginAction viewModel, Map map, ActionBuilder builder) {
      // The action name combines "otherLogin" with account.openid, taken from the account field at
      // call time.
      builder.setName("otherLogin" + viewModel.account.openid);
      builder.setHandler(viewModel.loginAction);
      builder.setDeduper(viewModel.actionDeDuper);
      builder.setSingle(ApiClient.getInstance().getBasicService().loginByOnePhone(map));
      return Unit.INSTANCE;
   }

   public final void setOpToken(String opToken) {
      this.opToken = opToken;
   }

   public final void setOperator(String operator) {
      this.operator = operator;
   }

   public final void setToken(String token) {
      this.token = token;
   }

   public final void setPendingRequestId(String pendingRequestId) {
      this.pendingRequestId = pendingRequestId;
   }

   public OneTapLoginAction() {
      this.actionDeDuper = new RxActionDeDuper();
   }
}
