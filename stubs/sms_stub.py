#!/usr/bin/env python3
"""Stand-in for Tencent Cloud's SMS service: a local replacement for runs and tests, not the real service.

It answers the SDK's SendSms request (API version 2021-01-11) with one SendStatus per number. It
delivers nothing: it prints each message (number, sign, template, parameters) on standard output,
where the code can be read. Past a daily count per number it answers
LimitExceeded.PhoneNumberDailyLimit for that number. It does not check the request's signature.

Usage: python3 stubs/sms_stub.py [port] [daily limit per number]   (defaults: 9090, 10)
"""
import datetime
import json
import sys
import uuid
from collections import Counter
from http.server import BaseHTTPRequestHandler, HTTPServer

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 9090
DAILY_LIMIT = int(sys.argv[2]) if len(sys.argv) > 2 else 10
sent = Counter()  # (day, number) -> messages sent that day


def send(number, request):
    key = (datetime.date.today(), number)
    status = {"PhoneNumber": number, "SessionContext": "", "IsoCode": "CN"}
    if sent[key] >= DAILY_LIMIT:
        return dict(status, SerialNo="", Fee=0, Code="LimitExceeded.PhoneNumberDailyLimit",
                    Message=f"{number} has had {DAILY_LIMIT} messages today")
    sent[key] += 1
    print(f"SMS to {number}: sign {request['SignName']}, template {request['TemplateId']}, "
          f"parameters {request.get('TemplateParamSet', [])}", flush=True)
    return dict(status, SerialNo=uuid.uuid4().hex, Fee=1, Code="Ok", Message="send success")


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        missing = [name for name in ("PhoneNumberSet", "SmsSdkAppId", "SignName", "TemplateId")
                   if not request.get(name)]
        if self.headers.get("X-TC-Action") != "SendSms":
            response = {"Error": {"Code": "InvalidAction", "Message": "only SendSms is served"}}
        elif missing:
            response = {"Error": {"Code": "MissingParameter", "Message": f"missing {', '.join(missing)}"}}
        else:
            response = {"SendStatusSet": [send(number, request) for number in request["PhoneNumberSet"]]}
        response["RequestId"] = str(uuid.uuid4())
        body = json.dumps({"Response": response}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    server = HTTPServer(("127.0.0.1", PORT), Handler)
    print(f"SMS stand-in on 127.0.0.1:{PORT}, {DAILY_LIMIT} messages a day per number", flush=True)
    server.serve_forever()
