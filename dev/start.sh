#!/usr/bin/env bash
# Sets up the local database if needed and starts the service with dev/config.edn.
set -euo pipefail
cd "$(dirname "$0")/.."
bash dev/setup-db.sh
exec mvn -q compile exec:java -Dexec.args="-m galvotor.trapperkeeper.main ${1:-dev/config.edn}"
