#!/usr/bin/env python3
"""Stand-in for AcreSquare's company backend (and for the geocode and weather forecast services)
for runs and tests on this machine. It is not the real server: it serves only the endpoints the
app calls, answers from stubs/server/data.json plus whatever the app sends, and keeps that in
memory (or in the file given by --state).

Start:  python3 stubs/server/server.py [--port 8765] [--state FILE]
        (ACRESQUARE_SERVER_PORT overrides the default port; --port overrides both.)
App settings: base_url http://127.0.0.1:8765/api/ , auth_base_url http://127.0.0.1:8765/ ,
geocode http://127.0.0.1:8765/geocode/json?address=%s&key=%s ,
forecast http://127.0.0.1:8765/forecast?lat=%s&lng=%s&type=%s&days=%d .

data.json: "{port}" is replaced by the port, "{day+N}"/"{day-N}" by that day (UTC midnight) and
"{now}" by the time the server starts, as yyyy-MM-dd'T'HH:mm:ss. Every row of the entity tables gets active=1 and createdDate and
lastModifiedDate (30 days before start) unless it has them. *Trn / *Translated values are
translated into the farmer's language through data.json "translations".
The OTP that would go by SMS is written to stderr: "OTP for +919876543210: 123456".
"""
import argparse, datetime, json, math, os, re, secrets, sys, threading, traceback, urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
FMT = "%Y-%m-%dT%H:%M:%S"
NOT_ENTITIES = ("translations", "satellite", "weather", "tokens", "otps", "verified", "pending")
db, uploads, state_file, lock = {}, {}, None, threading.Lock()


def utc():
    return datetime.datetime.now(datetime.timezone.utc).replace(tzinfo=None)


def now():
    return utc().strftime(FMT)


def load(path, port):
    with open(path, encoding="utf-8") as f:
        text = f.read().replace("{port}", str(port))
    today = utc().replace(hour=0, minute=0, second=0, microsecond=0)
    text = text.replace("{now}", now())
    text = re.sub(r"\{day([+-]\d+)\}",
                  lambda m: (today + datetime.timedelta(days=int(m.group(1)))).strftime(FMT), text)
    data = json.loads(text)
    stamp = (today - datetime.timedelta(days=30)).strftime(FMT)

    def defaults(o):
        if isinstance(o, list):
            for x in o:
                defaults(x)
        elif isinstance(o, dict):
            for k, v in {"active": 1, "createdDate": stamp, "lastModifiedDate": stamp}.items():
                o.setdefault(k, v)
            for v in o.values():
                if isinstance(v, (list, dict)):
                    defaults(v)
    for key, value in data.items():
        if key not in NOT_ENTITIES:
            defaults(value)
    for key in ("tokens", "otps", "verified", "pending"):
        data.setdefault(key, {})
    return data


def save():
    if state_file:
        with open(state_file, "w", encoding="utf-8") as f:
            json.dump(db, f, ensure_ascii=False)


def otp_for(key):
    code = "%06d" % secrets.randbelow(1000000)
    db["otps"][key] = code
    print("OTP for %s: %s" % (key, code), file=sys.stderr, flush=True)
    return code


def check_otp(key, code):
    if code and db["otps"].get(key) == code:
        del db["otps"][key]
        return True
    return False


def new_token(farmer_id, kind):
    token = secrets.token_hex(24)
    db["tokens"][token] = {"farmerId": farmer_id, "kind": kind}
    return token


def isd(code):
    return "+" + (code or "").strip().lstrip("+")


def account(isd_code, mobile):
    for d in db["loginDetails"]:
        if d["iSDCode"] == isd(isd_code) and d["mobileNumber"] == (mobile or "").strip():
            return d
    return None


def by_id(rows, key, value):
    return next((r for r in rows if r.get(key) == value), None)


def next_id(rows, key):
    return max([r.get(key) or 0 for r in rows] + [0]) + 1


def translate(o, lang):
    words = db["translations"].get(lang, {})
    if isinstance(o, list):
        return [translate(x, lang) for x in o]
    if isinstance(o, dict):
        return {k: (words.get(v, v) if isinstance(v, str) and k.endswith(("Trn", "Translated"))
                    else translate(v, lang)) for k, v in o.items()}
    return o


def since(rows, q):
    """Rows changed after lastModifiedDate (read as UTC; a value it can't read filters nothing)."""
    d = (q.get("lastModifiedDate") or "").strip()
    try:
        d = (datetime.datetime.fromtimestamp(int(d) / 1000, datetime.timezone.utc).strftime(FMT) if d.isdigit()
             else datetime.datetime.strptime(d.replace(" ", "T")[:19], FMT).strftime(FMT))
    except ValueError:
        return rows
    return [r for r in rows if r.get("lastModifiedDate", "") > d]


def page(rows, q, filtered=True):
    rows = since(rows, q) if filtered else rows
    n, size = int(q.get("page") or 0), int(q.get("size") or 2000)
    return 200, {"content": rows[n * size:(n + 1) * size], "last": (n + 1) * size >= len(rows)}


def my_crop_ids(req):
    return {p["farmerCropId"] for p in db["plots"] if p["farmerId"] == req.me["farmerId"]}


def lookup(table, code):
    row = next((v for v in db["company"]["lookupValuesDTOS"]
                if v["tableName"] == table and v["shortCode"] == code), None)
    return row["values"] if row else None


def file_url(folder, name):
    return "/".join([lookup("S3Properties", "S3ServerUrl"), lookup("S3Properties", "S3BucketName"),
                     lookup("S3Properties", "Context"), folder, name])


def touch(row):
    row["lastModifiedDate"] = now()
    return row


# ---- login, OTP, passwords (auth base and /api/util) ----

def create_token(req):
    b = req.body
    acc = account(b.get("isdCode"), b.get("userName"))
    if not acc or not acc.get("password") or acc["password"] != b.get("password"):
        return 400, {"code": "INVALID_CREDENTIALS"}
    key = acc["iSDCode"] + acc["mobileNumber"]
    if b.get("isFromLogin") == "1":
        if "otp" not in b:
            otp_for(key)
            return 200, "OTP_SENT"
        if not check_otp(key, b["otp"]):
            return 400, {"code": "INVALID_OTP"}
        acc["devices"].append(b.get("deviceId"))
    elif b.get("deviceId") not in acc["devices"]:   # a device not yet verified gets an OTP first
        otp_for(key)
        return 200, "OTP_SENT"
    return 200, new_token(acc["farmerId"], "auth")


def validate_token(req):
    return 200, {"valid": req.me is not None}


def farmer_exists(req):
    acc = account(req.body.get("isdCode"), req.body.get("mobileNumber"))
    if not acc:
        return 200, {"status": "MOBILE_NUMBER_DOES_NOT_EXITS"}
    status = "success" if acc.get("password") else "PASSWORD_DOES_NOT_EXITS"
    return 200, {"status": status, "languageCode": acc["preferredLanguageCode"]}


def create_password(req):
    b = req.body
    acc = account(b.get("isdCode"), b.get("mobileNumber"))
    if not b.get("newPassword") or b["newPassword"] != b.get("reEnterPassword"):
        return 400, {"code": "PASSWORD_MISMATCH"}
    if not acc or not db["verified"].pop(acc["iSDCode"] + acc["mobileNumber"], False):
        return 400, {"code": "INVALID_OTP"}
    acc.update(password=b["newPassword"], verified=1)
    acc["devices"].append(b.get("deviceId"))
    touch(acc)
    return 200, new_token(acc["farmerId"], "auth")


def send_otp(req):
    acc = account(req.body.get("isdCode"), req.body.get("mobileNumber"))
    if not acc:
        return 400, {"code": "MOBILE_NUMBER_DOES_NOT_EXITS"}
    otp_for(acc["iSDCode"] + acc["mobileNumber"])
    return 200, {"status": "OTP_SENT"}


def verify_otp(req):
    acc = account(req.body.get("isdCode"), req.body.get("mobileNumber"))
    if not acc or not check_otp(acc["iSDCode"] + acc["mobileNumber"], req.body.get("otp")):
        return 400, {"code": "INVALID_OTP"}
    db["verified"][acc["iSDCode"] + acc["mobileNumber"]] = True
    return 200, {"status": "SUCCESS", "token": new_token(acc["farmerId"], "otp")}


def change_password(req):
    """Reset flow: {password} with the verifyotp token; logged in: {password, userId} with the
    auth token. Both come in X-OTP-Token."""
    t = db["tokens"].get(req.headers.get("X-OTP-Token") or "")
    acc = t and by_id(db["loginDetails"], "farmerId", t["farmerId"])
    if not acc:
        return 401, {"code": "UNAUTHORISED_USER"}
    if "userId" in req.body and str(req.body["userId"]) != str(acc["farmerId"]):
        return 400, {"code": "INVALID_USER"}
    if not req.body.get("password"):
        return 400, {"code": "PASSWORD_REQUIRED"}
    acc["password"] = req.body["password"]
    if t["kind"] == "otp":
        del db["tokens"][req.headers["X-OTP-Token"]]
    touch(acc)
    return 200, {"status": "SUCCESS"}


# ---- the farmer's login detail ----

def login_details(req):
    return 200, {k: v for k, v in req.me.items() if k not in ("password", "devices")}


def user_consent(req):
    touch(req.me).update(endUserAgreementAccepted=1, endUserAgreementAcceptedDate=now())
    return 200, {"status": "SUCCESS"}


def banner_viewed(req):
    touch(req.me).update(floatingBannerAdViewed=1, floatingBannerAdViewedDate=now())
    return 200, {"status": "SUCCESS"}


def update_mobile(req):
    """Step 1 (and resend): {isdCode, mobileNumber} -> OTP to the new number. Step 2: + otp."""
    b, me = req.body, req.me
    new_isd, new_mobile = isd(b.get("isdCode")), (b.get("mobileNumber") or "").strip()
    key = new_isd + new_mobile
    if (new_isd, new_mobile) == (me["iSDCode"], me["mobileNumber"]):
        return 400, {"code": "ALREADY_UPDATED"}
    if account(new_isd, new_mobile):
        return 400, {"code": "NUMBER_ALREADY_AVAILABLE"}
    reply = {"isdCode": b.get("isdCode"), "mobileNumber": new_mobile}
    if "otp" not in b:
        db["pending"][str(me["farmerId"])] = key
        otp_for(key)
        return 200, dict(reply, status="OTP_SENT")
    if db["pending"].get(str(me["farmerId"])) != key or not check_otp(key, b["otp"]):
        return 400, {"code": "INVALID_OTP"}
    del db["pending"][str(me["farmerId"])]
    touch(me).update(iSDCode=new_isd, mobileNumber=new_mobile)
    farmer = by_id(db["farmers"], "farmerId", me["farmerId"])
    touch(farmer)["mobileNumber"] = new_mobile
    return 200, dict(reply, status="SUCCESS")


def set_language(acc, code):
    if not by_id(db["company"]["companyLanguageSetUpDTOS"], "languageCode", code):
        return 400, {"code": "INVALID_LANGUAGE"}
    touch(acc)["preferredLanguageCode"] = code
    return 200, {"status": "SUCCESS"}


def update_language(req):
    return set_language(req.me, req.q.get("languageCode"))


def save_language_code(req):
    acc = account(req.body.get("iSDCode"), req.body.get("mobileNumber"))
    return set_language(acc, req.body.get("languageCode")) if acc else (400, {"code": "MOBILE_NUMBER_DOES_NOT_EXITS"})


def company_language(req):
    if not account(req.q.get("isdCode"), req.q.get("mobileNumber")):
        return 400, {"code": "MOBILE_NUMBER_DOES_NOT_EXITS"}
    return 200, {"companyLanguageSetUpDTOList": db["company"]["companyLanguageSetUpDTOS"]}


# ---- master and farmer tables ----

COMPANY_ARRAYS = ("fileTypeDTOS", "companyCustomerCareDTOS", "companyMessageDTOS",
                  "companyLanguageSetUpDTOS", "lookupValuesDTOS")


def company_master(req):
    c = dict(db["company"])
    for k in COMPANY_ARRAYS:
        c[k] = since(c[k], req.q)
    return 200, c


def company_list(key):
    return lambda req: page(db["company"][key], req.q)


def table(key):
    return lambda req: page(db[key], req.q)


def users_master(req):
    return 200, db["userMaster"]


def farmer_list(req):
    return page([f for f in db["farmers"] if f["farmerId"] == req.me["farmerId"]], req.q)


def plot_list(req):
    return page([p for p in db["plots"] if p["farmerId"] == req.me["farmerId"]], req.q)


def alert_list(req):
    return page([a for a in db["alerts"] if a["farmerCropId"] in my_crop_ids(req)], req.q)


def activity_list(req):
    return page([a for a in db["activities"] if a["farmerCropId"] in my_crop_ids(req)], req.q)


def input_plans(kind):
    """One TaskInputPlans with the farmer's rows changed since lastModifiedDate."""
    def handler(req):
        ids = my_crop_ids(req)
        mine = [since([r for r in db[kind + k] if r["farmerCropId"] in ids], req.q)
                for k in ("Tasks", "Inputs")]
        plans = [{"taskDetailsDTOS": mine[0], "agroChemicalDTOList": mine[1]}] if any(mine) else []
        return page(plans, req.q, filtered=False)
    return handler


def geo_children(req):
    """No params: the countries; geoLevel+geoId: the children of geoId. A browse, so every row."""
    parent = int(req.q["geoId"]) if req.q.get("geoId") else None
    return page([g for g in db["geoLocations"] if g.get("parentGeoId") == parent], req.q, filtered=False)


def geo_upward(req):
    rows, g = [], by_id(db["geoLocations"], "geoId", int(req.q.get("geoId") or 0))
    while g:
        rows.append(g)
        g = by_id(db["geoLocations"], "geoId", g.get("parentGeoId"))
    return page(rows, req.q)


# ---- plots, area audit, alerts, uploads ----

def add_plots(req):
    for p in req.body.get("addPlotDTOList") or []:
        crop = by_id(db["cropMasters"], "cropId", p.get("cropId")) or {}
        ctype = by_id(db["cropTypes"], "cropTypeId", p.get("cropTypeId"))
        if not ctype:
            return 400, {"code": "INVALID_CROP_TYPE"}
        geo_id = next((g for g in (p.get("townGeoId"), p.get("districtGeoId"), p.get("stateGeoId"),
                                   p.get("countryGeoId"), p.get("geoId")) if g), None)
        geo = by_id(db["geoLocations"], "geoId", geo_id) or {}
        unit = by_id(db["unitMasters"], "unitId", p.get("areaUnitId")) or {}
        harvest = by_id(db["unitMasters"], "unitId", ctype.get("harvestUnitId")) or {}
        area = float(p.get("sowingArea") or 0)
        mine = [x for x in db["plots"] if x["farmerId"] == req.me["farmerId"]]
        db["plots"].append({
            "farmerCropId": next_id(db["plots"], "farmerCropId"), "farmerId": req.me["farmerId"],
            "landId": next_id(db["plots"], "landId"), "landName": "Plot %d" % (len(mine) + 1),
            "cropTypeId": ctype["cropTypeId"], "cropName": crop.get("cropName"),
            "cropNameTrn": crop.get("cropName"), "cropTypeDescription": ctype.get("cropTypeDesc"),
            "cropTypeDescriptionTrn": ctype.get("cropTypeDesc"), "area": area, "auditedArea": None,
            "expectedQuantity": area * (ctype.get("expectedQuantityPerAcre") or 0),
            "sowingDate": p.get("sowingDate"), "coordinates": None, "address1": p.get("address"),
            "firstName": req.me["farmerName"], "geoName": geo.get("geoName"),
            "nameToRoot": geo.get("nameToRoot"), "unitName": unit.get("unitName"),
            "unitNameTrn": unit.get("unitName"), "unitDescription": unit.get("unitDescription"),
            "unitDescriptionTrn": unit.get("unitDescription"), "harvestUnitName": harvest.get("unitName"),
            "harvestUnitNameTrn": harvest.get("unitName"),
            "harvestUnitDescription": harvest.get("unitDescription"),
            "harvestUnitDescriptionTrn": harvest.get("unitDescription"),
            "isCropAudited": 0, "status": 0, "active": 0, "createdDate": now(), "lastModifiedDate": now()})
    return 200, {"status": "SUCCESS"}


def update_area(req):
    b = req.body
    plot = by_id(db["plots"], "farmerCropId", b.get("farmerCropId"))
    if not plot or plot["farmerId"] != req.me["farmerId"]:
        return 400, {"code": "INVALID_FARMER_CROP"}
    db["areaAudits"].append(dict(b, createdDate=now()))
    touch(plot).update(auditedArea=b.get("surveyArea"), isCropAudited=1, coordinates=b.get("coordinates"))
    return 200, {"status": "SUCCESS"}


def post_alert(req):
    a = req.body
    if a.get("farmerCropId") not in my_crop_ids(req):
        return 400, {"code": "INVALID_FARMER_CROP"}
    a.update(alertId=next_id(db["alerts"], "alertId"), createdDate=now(), lastModifiedDate=now())
    mappers = [m for x in db["alerts"] for m in x["issueMapperList"]]
    files = [f for m in mappers for f in m.get("fileDTO") or []]
    for m in a.setdefault("issueMapperList", []):
        m.update(issueMapperId=next_id(mappers, "issueMapperId"), alertId=a["alertId"], hasServerId=1,
                 isSynced=1, lastModifiedDate=now())
        mappers.append(m)
        for f in m.setdefault("fileDTO", []):
            f.update(fileId=next_id(files, "fileId"), referenceId=m["issueMapperId"], hasServerId=1,
                     isSynced=1, lastModifiedDate=now())
            files.append(f)
    a["fileDTO"] = [f for m in a["issueMapperList"] for f in m["fileDTO"]]   # the app stores these
    db["alerts"].append(a)
    return 200, a


def multipart_file(req):
    boundary = re.search(r'boundary="?([^";]+)', req.headers.get("Content-Type", ""))
    for part in req.raw.split(b"--" + boundary.group(1).encode()) if boundary else []:
        head, _, content = part.partition(b"\r\n\r\n")
        if b'name="file"' in head:
            return content[:-2] if content.endswith(b"\r\n") else content
    return None


def upload(req):
    content, name = multipart_file(req), req.q.get("fileName")
    if content is None or not name:
        return 400, {"code": "FILE_REQUIRED"}
    uploads[os.path.basename(name)] = content
    folder = lookup("S3Properties", "SmartFarmFilePath") if req.q.get("fileUploadType") == "ISSUE_MAPPER" else "logs"
    return 200, {"status": "SUCCESS", "fileURL": file_url(folder, os.path.basename(name))}


# ---- satellite, weather, files ----

def plot_risk(req):
    crop_id = int(req.groups[0])
    return 200, db["satellite"].get(str(crop_id), []) if crop_id in my_crop_ids(req) else []


def tiles(req):
    url = "http://%s/tiles/%s/%s" % (req.headers.get("Host"), req.q.get("raster_id"), req.q.get("tiletype"))
    return 200, json.dumps({"url": url})


def geocode(req):
    address = (req.q.get("address") or "").lower()
    place = next((p for p in db["weather"] if p["name"].lower() in address), None)
    if not place:
        return 200, {"results": [], "status": "ZERO_RESULTS"}
    return 200, {"status": "OK", "results": [{"formatted_address": req.q.get("address"),
                 "geometry": {"location": {"lat": place["lat"], "lng": place["lng"]}}}]}


def forecast(req):
    """The nearest place's day list, repeated over `days` days, 8 three-hour slots a day (UTC)."""
    lat, lng = float(req.q.get("lat") or 0), float(req.q.get("lng") or 0)
    place = min(db["weather"], key=lambda p: (p["lat"] - lat) ** 2 + (p["lng"] - lng) ** 2)
    today = utc().replace(hour=0, minute=0, second=0, microsecond=0)
    result = []
    for i in range(int(req.q.get("days") or 7)):
        d, day = place["days"][i % len(place["days"])], today + datetime.timedelta(days=i)
        slots = []
        for h in range(0, 24, 3):
            start = day + datetime.timedelta(hours=h)
            warm = (1 - math.cos(2 * math.pi * (h - 3) / 24)) / 2   # coolest near 03:00, warmest 15:00
            slots.append({"startTime": start.strftime(FMT),
                          "endTime": (start + datetime.timedelta(hours=3)).strftime(FMT),
                          "temp": round(d["min"] + (d["max"] - d["min"]) * warm, 1),
                          "conditionText": d["condition"], "relativeHumidity_avg": d["humidity"],
                          "wind_avg": d["wind"], "dewPoint": d["dewPoint"],
                          "precipitation_amount": d["rain"], "precipitation_prob": d["rainProb"]})
        result.append({"forecastDate": day.strftime("%Y-%m-%d"), "maxTemperature": d["max"],
                       "minTemperature": d["min"], "weatherDerivativesList": slots})
    return 200, result


def web_page(req):
    """The company's pages that App info opens (termsAndConditionUrl, companyurl)."""
    title, line = {"/terms": ("Terms and conditions", "Your data is used only to advise you on your plots."),
                   "/company": ("Lanterel Agro", "Crop advice and services for farmers.")}[req.path]
    return 200, "<html><head><title>%s</title></head><body><h1>%s</h1><p>%s</p></body></html>" % (title, title, line)


def file_get(req):
    """{S3ServerUrl}/{bucket}/{context}/{folder}/{name}: an upload of that name, else files/{name}."""
    name = os.path.basename(urllib.parse.unquote(req.path))
    path = os.path.join(HERE, "files", name)
    if name in uploads:
        return 200, uploads[name]
    if name and os.path.isfile(path):
        with open(path, "rb") as f:
            return 200, f.read()
    return 404, {"code": "NOT_FOUND"}


AUTH = "auth"
ROUTES = [  # method, path (regex), handler, needs an X-Auth-TOKEN of a farmer
    ("POST", "/createToken", create_token, None),
    ("GET", "/validateToken", validate_token, None),
    ("POST", "/farmerexists", farmer_exists, None),
    ("POST", "/changepassword", create_password, None),
    ("POST", "/api/util/sendotp", send_otp, None),
    ("POST", "/api/util/verifyotp", verify_otp, None),
    ("POST", "/api/util/changepassword", change_password, None),
    ("GET", "/api/farmerlogindetails", login_details, AUTH),
    ("PUT", "/api/farmerlogindetails/updateuserconsent", user_consent, AUTH),
    ("PUT", "/api/farmerlogindetails/floatingbanner", banner_viewed, AUTH),
    ("PUT", "/api/farmerlogindetails/updatemobile", update_mobile, AUTH),
    ("PUT", "/api/farmerlogindetails/updatelanguage", update_language, AUTH),
    ("PUT", "/api/savelanguagecode", save_language_code, None),
    ("GET", "/api/companylanguage", company_language, None),
    ("GET", "/api/companymaster/list", company_master, AUTH),
    ("GET", "/api/usersmaster", users_master, AUTH),
    ("GET", "/api/configuration", table("configuration"), AUTH),
    ("GET", "/api/farmer/list", farmer_list, AUTH),
    ("GET", "/api/cropmaster/list", table("cropMasters"), AUTH),
    ("GET", "/api/croptype/list", table("cropTypes"), AUTH),
    ("GET", "/api/unitmaster/list", table("unitMasters"), AUTH),
    ("GET", "/api/issuekmdb/list", table("issueKmdbs"), AUTH),
    ("GET", "/api/issuemaster/list", table("issueMasters"), AUTH),
    ("GET", "/api/product/list", table("products"), AUTH),
    ("GET", "/api/plot/list", plot_list, AUTH),
    ("GET", "/api/alert/list", alert_list, AUTH),
    ("GET", "/api/task/activity/list", activity_list, AUTH),
    ("GET", "/api/task/fertilizers/list", input_plans("fertilizer"), AUTH),
    ("GET", "/api/task/pesticides/list", input_plans("pesticide"), AUTH),
    ("GET", "/api/geohierarchy", geo_children, AUTH),
    ("GET", "/api/geohierarchy/geoId", geo_upward, AUTH),
    ("GET", "/api/lookupvalues/list", company_list("lookupValuesDTOS"), AUTH),
    ("GET", "/api/companylookupvalues/list", company_list("lookupValuesDTOS"), AUTH),
    ("GET", "/api/companymessage/list", company_list("companyMessageDTOS"), AUTH),
    ("GET", "/api/companycustomercare/list", company_list("companyCustomerCareDTOS"), AUTH),
    ("GET", "/api/companylanguagesetup/list", company_list("companyLanguageSetUpDTOS"), AUTH),
    ("POST", "/api/farmercrop", add_plots, AUTH),
    ("PUT", "/api/farmercrop/updatearea", update_area, AUTH),
    ("POST", "/api/farmercrop/alert", post_alert, AUTH),
    ("POST", "/api/fileUpload/uploadAttachment", upload, AUTH),
    ("GET", r"/api/plotrisk/(\d+)", plot_risk, AUTH),
    ("GET", "/plotRisk/tiles/", tiles, AUTH),
    ("GET", "/geocode/json", geocode, None),
    ("GET", "/forecast", forecast, None),
    ("GET", "/files/.+", file_get, None),
    ("GET", "/(terms|company)", web_page, None),
]


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_any(self):
        url = urllib.parse.urlsplit(self.path)
        self.path, self.q = url.path, {k: v[0] for k, v in urllib.parse.parse_qs(url.query).items()}
        self.raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        try:
            multipart = self.headers.get("Content-Type", "").startswith("multipart/")
            self.body = json.loads(self.raw) if self.raw and not multipart else {}
        except ValueError:
            return self.reply(400, {"code": "BAD_JSON"})
        for method, pattern, handler, needs in ROUTES:
            m = re.fullmatch(pattern, self.path)
            if m and method == self.command:
                with lock:
                    t = db["tokens"].get(self.headers.get("X-Auth-TOKEN") or "")
                    self.me = t and t["kind"] == "auth" and by_id(db["loginDetails"], "farmerId", t["farmerId"]) or None
                    if needs and not self.me:
                        return self.reply(401, {"code": "UNAUTHORISED_USER"})
                    self.groups = m.groups()
                    try:
                        code, out = handler(self)
                    except (KeyError, TypeError, ValueError, AttributeError):
                        traceback.print_exc()
                        return self.reply(500, {"code": "SERVER_ERROR"})
                    if self.command != "GET":
                        save()
                    out = translate(out, self.me["preferredLanguageCode"]) if self.me else out
                return self.reply(code, out)
        self.reply(404, {"code": "NOT_FOUND"})

    do_GET = do_POST = do_PUT = handle_any

    def reply(self, code, out):
        if isinstance(out, bytes):
            ctype = {".png": "image/png", ".pdf": "application/pdf"}.get(os.path.splitext(self.path)[1],
                                                                         "application/octet-stream")
        elif isinstance(out, str):
            ctype = "text/%s; charset=utf-8" % ("html" if out.startswith("<html>") else "plain")
            out = out.encode()
        else:
            out, ctype = json.dumps(out, ensure_ascii=False).encode(), "application/json; charset=utf-8"
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)


def main():
    global db, state_file
    p = argparse.ArgumentParser(description="AcreSquare backend stand-in")
    p.add_argument("--port", type=int, default=int(os.environ.get("ACRESQUARE_SERVER_PORT", 8765)))
    p.add_argument("--state", help="JSON file to keep the server's data in (read at start if present)")
    a = p.parse_args()
    state_file = a.state
    if state_file and os.path.exists(state_file):
        with open(state_file, encoding="utf-8") as f:
            db = json.load(f)
    else:
        db = load(os.path.join(HERE, "data.json"), a.port)
    server = ThreadingHTTPServer(("127.0.0.1", a.port), Handler)
    print("AcreSquare stand-in server on http://127.0.0.1:%d/" % a.port, file=sys.stderr, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
