// Stand-in for the pharmacy's API server: the signed-in customer's profile (edit, photo), loyalty
// history, FCM token and logout.
package stubs.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProfileRoutes {
    private ProfileRoutes() {}

    public static void register(Router r, State s) {
        // AuthApi.logout: POST users/logout?customer_id=<device id> -> ResponseAuth of the device's
        // guest account; the user's session ends.
        r.post("users/logout", req -> {
            State.User u = req.requireUser();
            s.sessions.remove(req.token());
            u.fcmToken = null;
            return s.authResponse(s.openSession(s.guestFor(req.required("customer_id"))), "Logged out");
        });

        // AuthApi.updateProfile: JSON {name, phone ("EG,+20,1001234567"), email, birthdate, gender}
        // -> ResponseWrapper<User>; a changed phone needs verifying again. Errors: 422 per field.
        r.post("users/editCustomer", req -> {
            State.User u = req.requireUser();
            Map<String, List<String>> errors = new LinkedHashMap<>();
            String name = req.param("name"), email = req.param("email"), phone = req.param("phone"), birth = req.param("birthdate");
            if (name == null || name.isBlank()) errors.put("name", List.of("The name field is required."));
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("email", List.of("The email must be a valid email address."));
            else for (State.User o : s.users.values())
                if (o != u && email.equalsIgnoreCase(o.email)) errors.put("email", List.of("The email has already been taken."));
            String[] ph = phone == null ? new String[0] : phone.split(",");
            if (ph.length != 3 || !ph[2].matches("\\d{6,15}")) errors.put("phone", List.of("The phone format is invalid."));
            else for (State.User o : s.users.values())
                if (o != u && !o.guest && ph[2].equals(o.phone)) errors.put("phone", List.of("The phone has already been taken."));
            java.util.Date birthdate = null;
            if (birth != null) {
                try { birthdate = new SimpleDateFormat("yyyy-MM-dd").parse(birth); }
                catch (ParseException e) { errors.put("birthdate", List.of("The birthdate is not a valid date.")); }
            }
            int gender = req.intParam("gender", -1);
            if (gender < 0 || gender > 2) errors.put("gender", List.of("The selected gender is invalid."));
            if (!errors.isEmpty()) throw new ApiError(422, errors.values().iterator().next().get(0), errors);
            if (!ph[2].equals(u.phone)) u.verified = 0;
            u.name = name;
            u.email = email;
            u.code = ph[1];
            u.phone = ph[2];
            u.birthdate = birthdate;
            u.gender = gender;
            return Json.ok(u, "Profile updated");
        });

        // UserApi.updateProfileImage: multipart part "image" -> stored, served under /files/.
        r.post("users/editCustomerImage", req -> {
            State.User u = req.requireUser();
            Req.Part image = req.files().stream().filter(p -> p.name().equals("image")).findFirst()
                    .orElseThrow(() -> ApiError.invalid("image", "The image field is required."));
            if (image.bytes().length == 0) throw ApiError.invalid("image", "The image must be an image.");
            String name = "profile-" + u.id + "-" + s.newId() + "-" + image.fileName().replaceAll("[^\\w.-]", "_");
            s.files.put(name, new State.StoredFile(image.contentType().contains("/") && !image.contentType().endsWith("*")
                    ? image.contentType() : "image/jpeg", image.bytes()));
            u.image = "/files/" + name;
            return Json.ok(u, "Image updated");
        });

        // UserApi.getLoyaltyPoint -> ResponseWrapper<List<Loyalty>>: the user's points history.
        r.get("users/loyalty", req -> Json.ok(s.loyalty.getOrDefault(req.requireUser().id, new com.google.gson.JsonArray())));

        // AppApi.updateFcm: JSON {fcm_token, customerDeviceToken, createdFrom} -> the token is kept
        // on the user (guest or customer) for pushes.
        r.post("users/updateUserFCM", req -> {
            State.User u = req.requireUser();
            u.fcmToken = req.required("fcm_token");
            return Json.ok(null, "Token updated");
        });
    }
}
