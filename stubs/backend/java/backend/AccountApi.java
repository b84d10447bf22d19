package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.isEmpty;
import static backend.BackendStandIn.now;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.reply;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: session, salt, login, codes, registration, passwords, profile,
 * gesture, phone, avatar and logout. Passwords travel as the app's salted digest and are compared
 * as such; the salt is the one the app chose when it set the password.
 */
final class AccountApi {

    /** The user fields app/user/update may change. */
    private static final String[] EDITABLE = {"name", "idCard", "gender", "birthday", "email", "address",
            "provinceId", "cityId", "districtId", "emergencyPerson", "emergencyPhone", "appGesture"};

    private final BackendStandIn b;

    AccountApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("GET", "/lq/session", this::session);
        b.route("GET", "/lq/sysUser/getSalt", c -> salt(user(c.q("userName"))));
        b.route("GET", "/lq/app/user/getSalt", c -> salt(b.find("users", "telephone", c.q("telephone"))));
        b.route("POST", "/lq/login", this::login);
        b.route("GET", "/lq/appIni", c -> ok(view(b.requireUser(c))));
        b.route("GET", "/lq/phoneCode/sendCode", this::sendCode);
        b.route("POST", "/lq/app/user/register", this::registerUser);
        b.route("POST", "/lq/app/user/registerNew", this::registerUser);
        b.route("POST", "/lq/app/user/setUserNameAndPwd", this::setUserNameAndPwd);
        b.route("GET", "/lq/logout", this::logout);
        b.route("GET", "/lq/logoutApply/add", this::logoutApply);
        b.route("POST", "/lq/user/pwdUpdate", this::pwdUpdate);
        b.route("POST", "/lq/app/user/update", this::update);
        b.route("POST", "/lq/user/forgetPassword", this::forgetPassword);
        b.route("POST", "/lq/app/user/forgetGesture", this::forgetGesture);
        b.route("POST", "/lq/app/user/updateGesture", this::updateGesture);
        b.route("POST", "/lq/app/user/updatePhone", this::updatePhone);
        b.route("POST", "/lq/app/user/updateImg", this::updateImg);
        b.route("GET", "/lq/mp/user/getOpenId", c -> ok(str(b.requireUser(c), "openId")));
    }

    /** A new token not yet bound to a user; login binds a fresh one. */
    private Object session(BackendStandIn.Call c) {
        String token = b.newToken();
        b.obj("tokens").addProperty(token, "");
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return ok(data);
    }

    private JsonObject user(String nameOrPhone) {
        JsonObject u = b.find("users", "userName", nameOrPhone);
        return u != null ? u : b.find("users", "telephone", nameOrPhone);
    }

    /** data is the salt, or null when the account has no password yet. */
    private Object salt(JsonObject user) {
        if (user == null) {
            throw fail("用户不存在");
        }
        return ok(str(user, "salt"));
    }

    /** loginType 1: username + password, 2: phone + password, 3: phone + code. */
    private Object login(BackendStandIn.Call c) {
        String type = c.f("loginType");
        JsonObject user;
        if ("3".equals(type)) {
            user = b.find("users", "telephone", c.f("phone"));
            if (user == null) {
                throw fail("该手机号未注册");
            }
            b.useCode(c.f("phone"), c.f("code"));
        } else {
            user = "1".equals(type) ? b.find("users", "userName", c.f("username"))
                    : b.find("users", "telephone", c.f("phone"));
            if (user == null) {
                throw fail("用户不存在");
            }
            if (isEmpty(str(user, "pwd"))) {
                throw fail("未设置密码");
            }
            String given = c.f("password");
            if (given != null && !"true".equals(c.f("pwdEncrypt"))) {
                given = BackendStandIn.digest(given, str(user, "salt"));
            }
            if (given == null || !given.equalsIgnoreCase(str(user, "pwd"))) {
                throw fail("用户名或密码错误");
            }
        }
        if (c.token != null) {
            b.obj("tokens").remove(c.token);
        }
        String token = b.newToken();
        b.obj("tokens").addProperty(token, str(user, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return ok(data);
    }

    /**
     * Sends a fresh 6-digit code to the phone (kept in state.codes). Registering or moving to a
     * phone needs a free number; the other purposes need a registered one.
     */
    private Object sendCode(BackendStandIn.Call c) {
        String phone = c.q("phone");
        String businessType = c.q("businessType");
        if (isEmpty(phone)) {
            throw fail("手机号不能为空");
        }
        boolean registered = b.find("users", "telephone", phone) != null;
        boolean wantsFree = businessType != null
                && (businessType.startsWith("REGISTER") || businessType.startsWith("MOTIFY_PHONE"));
        if (wantsFree && registered) {
            throw fail("该手机号已注册");
        }
        if (!wantsFree && !registered) {
            throw fail("该手机号未注册");
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("code", String.format("%06d", b.random.nextInt(1000000)));
        sent.addProperty("businessType", businessType);
        sent.addProperty("time", now());
        b.obj("codes").add(phone, sent);
        return reply(BackendStandIn.OK, "验证码已发送", null);
    }

    /** telephone + verificationCode (+ name, + pwd and salt when registerNew asks for them). */
    private Object registerUser(BackendStandIn.Call c) {
        JsonObject body = c.json();
        String phone = str(body, "telephone");
        if (isEmpty(phone)) {
            throw fail("手机号不能为空");
        }
        if (b.find("users", "telephone", phone) != null) {
            throw fail("该手机号已注册");
        }
        b.useCode(phone, str(body, "verificationCode"));
        JsonObject user = new JsonObject();
        user.addProperty("id", b.newId());
        user.addProperty("telephone", phone);
        user.addProperty("name", str(body, "name"));
        user.addProperty("status", "1");
        user.addProperty("roleId", "3");
        user.addProperty("roleName", "车主");
        user.addProperty("platformType", "3");
        user.addProperty("isFirstLogin", 1);
        user.addProperty("openId", "o" + b.randomHex(14));
        user.addProperty("points", 0);
        user.addProperty("createTime", now());
        if (!isEmpty(str(body, "pwd"))) {
            user.addProperty("pwd", str(body, "pwd"));
            user.addProperty("salt", str(body, "salt"));
        }
        b.arr("users").add(user);
        return ok(null);
    }

    private Object setUserNameAndPwd(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        String userName = str(body, "userName");
        if (isEmpty(userName)) {
            throw fail("用户名不能为空");
        }
        JsonObject owner = b.find("users", "userName", userName);
        if (owner != null && owner != user) {
            throw fail("用户名已存在");
        }
        user.addProperty("userName", userName);
        user.addProperty("pwd", str(body, "pwd"));
        user.addProperty("salt", str(body, "salt"));
        user.addProperty("isFirstLogin", 0);
        return ok(null);
    }

    private Object logout(BackendStandIn.Call c) {
        if (c.token != null) {
            b.obj("tokens").remove(c.token);
        }
        return ok(null);
    }

    /** An account-cancellation request, checked with the code sent to the user's phone. */
    private Object logoutApply(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        for (JsonElement e : b.arr("logoutApplies")) {
            JsonObject apply = e.getAsJsonObject();
            if (str(user, "id").equals(str(apply, "userId")) && "0".equals(str(apply, "status"))) {
                throw fail("您的注销申请正在审核中，请勿重复提交");
            }
        }
        b.useCode(str(user, "telephone"), c.q("code"));
        JsonObject apply = new JsonObject();
        apply.addProperty("id", b.newId());
        apply.addProperty("userId", str(user, "id"));
        apply.addProperty("telephone", str(user, "telephone"));
        apply.addProperty("status", "0");
        apply.addProperty("createTime", now());
        b.arr("logoutApplies").add(apply);
        return ok(null);
    }

    /** oldPwd is the digest with the current salt; newPwd the digest with the new salt. */
    private Object pwdUpdate(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        if (isEmpty(str(user, "pwd"))) {
            throw fail("未设置密码");
        }
        String oldPwd = str(body, "oldPwd");
        if (oldPwd == null || !oldPwd.equalsIgnoreCase(str(user, "pwd"))) {
            throw fail("原密码错误");
        }
        if (isEmpty(str(body, "newPwd"))) {
            throw fail("新密码不能为空");
        }
        user.addProperty("pwd", str(body, "newPwd"));
        user.addProperty("salt", str(body, "salt"));
        return ok(null);
    }

    /** Changes the given profile fields of the logged-in user; pwd comes with its salt. */
    private Object update(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        String id = str(body, "id");
        if (id != null && !id.equals(str(user, "id"))) {
            throw fail("用户不存在");
        }
        for (String key : EDITABLE) {
            if (body.has(key)) {
                user.addProperty(key, str(body, key));
            }
        }
        if (!isEmpty(str(body, "pwd"))) {
            user.addProperty("pwd", str(body, "pwd"));
            user.addProperty("salt", str(body, "salt"));
        }
        return ok(null);
    }

    private Object forgetPassword(BackendStandIn.Call c) {
        JsonObject body = c.json();
        String phone = str(body, "telephone");
        JsonObject user = b.find("users", "telephone", phone);
        if (user == null) {
            throw fail("该手机号未注册");
        }
        b.useCode(phone, str(body, "verificationCode"));
        if (isEmpty(str(body, "pwd"))) {
            throw fail("密码不能为空");
        }
        user.addProperty("pwd", str(body, "pwd"));
        user.addProperty("salt", str(body, "salt"));
        return ok(null);
    }

    private Object forgetGesture(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        user.addProperty("appGesture", str(c.json(), "gesture"));
        return ok(null);
    }

    private Object updateGesture(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        String current = str(user, "appGesture");
        String old = str(body, "oldGesture");
        if (old != null && !isEmpty(current) && !old.equals(current)) {
            throw fail("原手势密码错误");
        }
        user.addProperty("appGesture", str(body, "newGesture"));
        return ok(null);
    }

    private Object updatePhone(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        String phone = str(body, "telephone");
        if (isEmpty(phone)) {
            throw fail("手机号不能为空");
        }
        JsonObject owner = b.find("users", "telephone", phone);
        if (owner != null && owner != user) {
            throw fail("该手机号已注册");
        }
        b.useCode(phone, str(body, "verificationCode"));
        user.addProperty("telephone", phone);
        return ok(null);
    }

    /** Stores the "file" part and makes it the user's avatar; data is its address. */
    private Object updateImg(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        byte[] content = c.part("file");
        if (content == null || content.length == 0) {
            throw fail("请选择图片");
        }
        String fileId = b.storeFile("avatar-" + str(user, "id"), "image/jpeg", content);
        user.addProperty("appImg", b.fileUrl(fileId));
        return ok(str(user, "appImg"));
    }

    /** The user as UserInfo: everything but the password digest and the point balance. */
    static JsonObject view(JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("pwd");
        v.remove("points");
        return v;
    }
}
